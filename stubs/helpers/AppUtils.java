// Stands in for Play's in-app review request; no review flow is shown, the request completes at once.
package helpers;

public final class AppUtils {
    private AppUtils() {
    }

    public static Object requestInAppReview(Object activity, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
