package r4;

// Stand-in (draft) for a library class under its shrunk name.
public class KeyJoiner {
    public static Object j(Object p0, Object p1, Object p2) {
        return null;
    }
}
