package s2;

// Stand-in (draft) for a library class under its shrunk name.
public class b0 {
    public static Object f(Object p0) {
        return null;
    }

    public static Object h(Object p0) {
        return null;
    }
}
