package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class q1_2 {
    public static Object c(Object p0, Object p1) {
        return null;
    }
}
