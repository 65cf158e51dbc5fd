package s3;

// Stand-in (draft) for a library class under its shrunk name.
public class t_2 {
    public static Object a;

    public static l0.b0 i(Object p0, Object p1, Object p2, int p3) {
        return null;
    }

    public static l0.b0 k(Object p0, Object p1) {
        return null;
    }

    public static Object d(Object p0, Object p1, Object p2, Object p3, float p4, Object p5, Object p6, boolean p7, Object p8, Object p9, Object p10, int p11) {
        return null;
    }
}
