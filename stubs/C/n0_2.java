package C;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class n0_2 {

    public n0_2(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
