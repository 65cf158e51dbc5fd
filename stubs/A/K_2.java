package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class K_2 {

    public K_2(j8.a_2 p0, x0.r_2 p1, int p2, int p3) {
    }

    // a composable's restart body (kind 8: BackHandler's); the stand-in composer never reruns it
    public K_2(int changed, int kind, Object arg1, Object arg2) {
    }
}
