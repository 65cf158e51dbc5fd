package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class U_2 {

    public static G.W_2 a(java.lang.Object p0, x0.i_2 p1, l0.s_2 p2, int p3) {
        return null;
    }
}
