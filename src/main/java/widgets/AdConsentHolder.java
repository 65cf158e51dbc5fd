package widgets;

public class AdConsentHolder {
    public static Object currentPadding(Object p0) {
        return null;
    }
}
