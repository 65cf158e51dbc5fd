package strings;

public class KeyJoiner {
    public static Object appendFields(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }

    public static Object finishToString(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object hashCombine(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object join(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object startToString(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }
}
