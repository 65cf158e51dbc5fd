package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): a component of the upload controller.
public class d0 {
    public final z1_2 owner;

    public d0(z1_2 owner) {
        this.owner = owner;
    }
}
