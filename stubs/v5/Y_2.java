package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the reporter of the upload controller; y initializes it.
public class Y_2 {
    public final z1_2 owner;
    public final int kind;

    public Y_2(z1_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void y() {
    }
}
