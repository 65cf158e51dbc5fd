package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the upload sender of the upload controller; y initializes it.
public class p1 {
    public final z1_2 owner;

    public p1(z1_2 owner) {
        this.owner = owner;
    }

    public void y() {
    }
}
