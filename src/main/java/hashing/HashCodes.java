package hashing;

public class HashCodes {
    public static Object mixInt(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object mixLong(Object p0, Object p1, Object p2) {
        return null;
    }
}
