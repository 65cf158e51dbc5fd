package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the upload settings: h the first run time; y initializes them.
public class f1_2 {
    public final z1_2 owner;
    public final a0_2 h = new a0_2();

    public f1_2(z1_2 owner) {
        this.owner = owner;
    }

    public void y() {
    }
}
