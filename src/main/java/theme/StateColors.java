package theme;

/** Read by views for its class initialization; the value itself is not used. */
public final class StateColors {
    public static final int DEFAULT = 0;

    private StateColors() {
    }
}
