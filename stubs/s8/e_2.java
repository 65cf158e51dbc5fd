package s8;

// Stand-in (draft) for a library class under its shrunk name.
public class e_2 {
    public static String R0(Object p0) {
        return null;
    }

    public static boolean C0(Object p0) {
        return false;
    }

    public static String P0(Object p0, char p1) {
        return null;
    }

    public static String O0(Object p0, char p1, Object p2) {
        return null;
    }

    public static boolean s0(Object p0, Object p1, boolean p2) {
        return false;
    }

    public static int z0(Object p0, char p1, int p2, int p3) {
        return 0;
    }

    public static Object G0(int p0, Object p1) {
        return null;
    }

    public static Object w0(Object p0) {
        return null;
    }
}
