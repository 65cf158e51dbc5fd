package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class D0_2 {
    public static g0.D0_2 a;

    public static Object b;

    public static g0.H2_2 b(Object p0) {
        return null;
    }
}
