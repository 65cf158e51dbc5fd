package theme;

/** Read by views for its class initialization; the value itself is not used. */
public final class ResourceConstants {
    public static final int value = 0;

    private ResourceConstants() {
    }
}
