package o;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class v_2 {
    public v_2(Object p0, Object p1, int p2) {
    }
}
