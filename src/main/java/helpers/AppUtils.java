package helpers;

public class AppUtils {
    public static Object requestInAppReview(Object p0, Object p1) {
        return null;
    }
}
