package l5;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class e_2 {
    public static Object B;

    public static Object c;

    public static Object B(Object p0) {
        return null;
    }

    public static Object G(Object p0, long p1) {
        return null;
    }

    public static Object e(Object p0, Object p1) {
        return null;
    }

    public static Object g(Object p0, Object p1) {
        return null;
    }

    public static Object p() {
        return null;
    }

    public static Object r(int p0) {
        return null;
    }
}
