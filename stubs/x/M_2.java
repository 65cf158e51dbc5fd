package x;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class M_2 {
    public static x.S_2 a(Object p0, int p1) {
        return null;
    }

    public static x.T_2 b(Object p0, int p1) {
        return null;
    }
}
