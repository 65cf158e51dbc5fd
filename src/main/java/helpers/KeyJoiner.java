package helpers;

public class KeyJoiner {
    public static Object hashStep(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object putBoolean(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object updateKeyHash(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
