package C;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class M_2 {

    public M_2(l0.b0 p0, j8.c_2 p1, l0.b0 p2, int p3) {
    }

    public M_2(l0.Y0 p0, j8.c_2 p1, x0.r_2 p2, int p3, int p4) {
    }
}
