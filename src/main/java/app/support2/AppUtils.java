package app.support2;

public class AppUtils {
    public static Object getInstance(Object p0) {
        return null;
    }
}
