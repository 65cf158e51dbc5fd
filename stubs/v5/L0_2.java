package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): event registrations of the service a: l a pending registration.
public class L0_2 {
    public final Object a;
    public n_2 l;

    public L0_2(Object owner) {
        this.a = owner;
    }

    public void w() {
    }

    public void u() {
    }
}
