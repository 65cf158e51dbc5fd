package loader;

public class ChatLoader {
    public static Object canLoad(Object p0) {
        return null;
    }

    public Object parseUin(Object p0) {
        return null;
    }

    public static Object parseValue(Object p0) {
        return null;
    }
}
