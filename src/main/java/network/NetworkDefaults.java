package network;

/**
 * Defaults of the app's HTTP clients (their cookie store: none kept).
 */
public final class NetworkDefaults {
    public static final N8.w_2 DEFAULT = new N8.w_2();

    private NetworkDefaults() {
    }
}
