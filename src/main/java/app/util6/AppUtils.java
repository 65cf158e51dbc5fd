package app.util6;

public class AppUtils {
    public Object ClickableLinkText(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14) {
        return null;
    }

    public static Object encodeDuration(Object p0) {
        return null;
    }

    public static Object formatPhoneNumber(Object p0) {
        return null;
    }

    public static Object getEngine(Object p0) {
        return null;
    }

    public static Object md5(Object p0) {
        return null;
    }

    public static Object normalizePhoneNumber(Object p0) {
        return null;
    }

    public static Object requireNonBlank(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object startIntentWithTransition(Object p0, Object p1) {
        return null;
    }

    public static Object startWithTransition(Object p0, Object p1) {
        return null;
    }

    public static Object validateString(Object p0, Object p1, Object p2) {
        return null;
    }
}
