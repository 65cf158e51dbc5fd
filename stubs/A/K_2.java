package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class K_2 {

    public K_2(j8.a_2 p0, x0.r_2 p1, int p2, int p3) {
    }
}
