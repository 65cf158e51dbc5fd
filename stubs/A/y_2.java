package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class y_2 {

    public static Object m(int p0, t0.c_2 p1, l0.s_2 p2, boolean p3) {
        return null;
    }
}
