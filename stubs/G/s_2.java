package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class s_2 {

    public static G.t_2 a(Object p0, x0.h_2 p1, l0.s_2 p2, int p3) {
        return null;
    }
}
