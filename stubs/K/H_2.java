package K;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class H_2 {

    public H_2(l0.Y0 p0, j8.c_2 p1, g0.u2 p2, x0.r_2 p3, int p4) {
    }
}
