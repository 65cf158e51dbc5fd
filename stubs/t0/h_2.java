package t0;

// Stand-in (draft) for a library class under its shrunk name.
public class h_2 {
    public static t0.c_2 d(int p0, Object p1, Object p2) {
        return null;
    }
}
