package o;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class V_2 {
    public V_2(Object p0, Object p1) {
    }
}
