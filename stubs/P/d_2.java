package P;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class d_2 {

    public static Object a(a0.k_2 p0, x0.r_2 p1, long p2, l0.s_2 p3, int p4) {
        return null;
    }
}
