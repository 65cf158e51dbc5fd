package strings;

public class StringUtils {
    public static Object concat(Object p0, Object p1) {
        return null;
    }

    public static Object contains(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object indexOf(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }

    public static Object isBlank(Object p0) {
        return null;
    }

    public static Object trim(Object p0) {
        return null;
    }
}
