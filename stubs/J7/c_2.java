package J7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class c_2 {

    public static java.util.List E(java.net.Proxy p0) {
        return null;
    }

    public static java.util.List F(Object p0) {
        return null;
    }

    public static java.util.ArrayList J(Object p0) {
        return null;
    }

    public static java.lang.String Q(int p0, Object p1) {
        return null;
    }

    public static java.lang.String R(int p0, java.lang.Object[] p1, l0.s_2 p2) {
        return null;
    }

    public static Object S() {
        return null;
    }

    public static Object p(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
