package x;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class b0 {
    public static y.v_2 a(l0.s_2 p0) {
        return null;
    }
}
