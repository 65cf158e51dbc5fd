package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the client of the measurement service of the owner a: O binds to the service, J builds a request, M sends it.
public class d1_2 {
    public final Object a;

    public d1_2(Object owner) {
        this.a = owner;
    }

    public static void O(d1_2 service, android.content.ComponentName name) {
    }

    public void w() {
    }

    public void u() {
    }

    public boolean I() {
        return false;
    }

    public F1_2 J(boolean forUpload) {
        return new F1_2();
    }

    public void M(Runnable task) {
    }
}
