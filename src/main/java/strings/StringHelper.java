package strings;

public class StringHelper {
    public static Object concat(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }
}
