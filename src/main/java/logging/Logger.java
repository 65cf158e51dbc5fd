package logging;

public class Logger {
    public static Object error(Object p0, Object p1) {
        return null;
    }
}
