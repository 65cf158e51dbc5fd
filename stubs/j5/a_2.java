package j5;

// Stand-in (draft) for a library class under its shrunk name.
public abstract class a_2 {
    public static Object e(float p0, float p1, float p2) {
        return null;
    }

    public static float h(float p0, float p1, float p2) {
        return 0f;
    }

    public static Object d(Object p0, float p1) {
        return null;
    }

    public Object i(long p0) {
        return null;
    }

    public Object g(long p0) {
        return null;
    }

    public static Object k(long p0, long p1, long p2) {
        return null;
    }
}
