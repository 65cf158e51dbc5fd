package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): utilities: C0 the services version, D0 whether triggers are eligible (1), l0 whether a package uploads at once.
public class E1_2 {
    public void w() {
    }

    public long C0() {
        return 0L;
    }

    public long D0() {
        return 0L;
    }

    public boolean l0(String packageName, String appId) {
        return false;
    }
}
