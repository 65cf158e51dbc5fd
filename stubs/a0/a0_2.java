package a0;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class a0_2 {
    public a0_2(Object p0, Object p1, Object p2) {
    }
}
