package J3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class d_2 {
    public Object b;

    public d_2(k8.e_2 p0, Object p1, Object p2, Object p3) {
    }

    public Object C(java.lang.String p0, java.lang.String p1) {
        return null;
    }

    public Object d() {
        return null;
    }

    public Object getValue() {
        return null;
    }

    public Object l() {
        return null;
    }

    public Object s() {
        return null;
    }
}
