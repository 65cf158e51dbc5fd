package strings;

public class LongStringBuilder {
    public static Object concat(Object p0, Object p1) {
        return null;
    }
}
