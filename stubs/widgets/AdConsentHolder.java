// Stands in for Compose Material's content padding of a scaffold (the padding a screen's options get).
package widgets;

public final class AdConsentHolder {
    private AdConsentHolder() {
    }

    public static Object currentPadding(Object composer) {
        return null;
    }

    public static Object toModifier(Object padding) {
        return null;
    }
}
