package x;

// Stand-in (draft) for a library class under its shrunk name.
public class M_2 {
    public static x.S_2 a(Object p0, int p1) {
        return null;
    }

    public static x.T_2 b(Object p0, int p1) {
        return null;
    }
}
