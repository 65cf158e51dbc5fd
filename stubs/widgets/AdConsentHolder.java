// Stands in for Compose Material's content padding of a scaffold (the padding a screen's options get).
package widgets;

public final class AdConsentHolder {
    private AdConsentHolder() {
    }

    public static Object currentPadding(Object composer) {
        return null;
    }

    /** Modifier.padding(padding): nothing is laid out, so the empty modifier. */
    @SuppressWarnings("unchecked")
    public static <M> M toModifier(Object padding) {
        return (M) ui.EmptyModifier.INSTANCE;
    }
}
