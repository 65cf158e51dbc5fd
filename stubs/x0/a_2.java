package x0;

// Stand-in (draft) for a library class under its shrunk name.
public class a_2 {
    public static Object c(Object p0, Object p1) {
        return null;
    }
}
