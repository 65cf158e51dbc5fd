package app.util2;

public class AppUtils {
    public static Object copyToClipboard(Object p0, Object p1) {
        return null;
    }

    public static Object hideKeyboard(Object p0) {
        return null;
    }

    public static Object readText(Object p0) {
        return null;
    }

    public Object toIntBounds(Object p0) {
        return null;
    }

    public Object Intrinsics;
}
