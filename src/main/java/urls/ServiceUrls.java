package urls;

/**
 * The base address of a service API as configured: a trailing "/" is added when missing, as the
 * API paths are relative to it.
 */
public final class ServiceUrls {
    private ServiceUrls() {
    }

    public static String buildUrl(String configured) {
        return app.api.ApiUrls.getOrDefaultApiUrl(configured);
    }
}
