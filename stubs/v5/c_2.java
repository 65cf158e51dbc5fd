package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the event collector of the upload controller; y initializes it.
public class c_2 {
    public final z1_2 owner;

    public c_2(z1_2 owner) {
        this.owner = owner;
    }

    public void y() {
    }
}
