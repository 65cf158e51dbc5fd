package hashing;

public class HashCombiner {
    public static Object combine(Object p0, Object p1, Object p2) {
        return null;
    }
}
