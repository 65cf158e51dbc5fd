package s8;

// Stand-in (draft) for a library class under its shrunk name.
public class l_2 {
    public static Object n0(Object p0, Object p1, Object p2) {
        return null;
    }

    public static String l0(int p0, Object p1) {
        return null;
    }
}
