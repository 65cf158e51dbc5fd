package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class o1_2 {
    public static float a;

    public static g0.p1 a(Object p0) {
        return null;
    }
}
