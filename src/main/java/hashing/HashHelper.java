package hashing;

public class HashHelper {
    public static Object mixString(Object p0, Object p1, Object p2) {
        return null;
    }
}
