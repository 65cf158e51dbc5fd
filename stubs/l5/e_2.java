package l5;

// Stand-in (draft) for a library class under its shrunk name.
public class e_2 {
    public static Object c;

    public static Object p() {
        return null;
    }

    public static Object e(Object p0, Object p1) {
        return null;
    }

    public static Object r(int p0) {
        return null;
    }
}
