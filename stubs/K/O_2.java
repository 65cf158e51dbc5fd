package K;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class O_2 {

    public O_2(java.lang.String p0, j8.a_2 p1, x0.r_2 p2, int p3, int p4) {
    }
}
