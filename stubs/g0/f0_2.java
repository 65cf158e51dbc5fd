package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class f0_2 {
    public static l0.Z0_2 a;

    public static Object g(Object p0, float p1) {
        return null;
    }
}
