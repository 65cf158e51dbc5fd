package H1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class b_2 {

    public static Object f(i.j p0, java.lang.String[] p1, int p2) {
        return null;
    }

    public static Object g(Object p0, java.lang.String p1) {
        return null;
    }
}
