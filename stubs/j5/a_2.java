package j5;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class a_2 {
    public static Object i;

    public static Object L(Object p0) {
        return null;
    }

    public static Object d(Object p0, float p1) {
        return null;
    }

    public static Object e(float p0, float p1, float p2) {
        return null;
    }

    public Object g(long p0) {
        return null;
    }

    public static float h(float p0, float p1, float p2) {
        return 0f;
    }

    public Object i(long p0) {
        return null;
    }

    public static Object i(Object p0, int p1, Object p2) {
        return null;
    }

    public static Object k(long p0, long p1, long p2) {
        return null;
    }
}
