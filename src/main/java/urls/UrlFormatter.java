package urls;

/**
 * The gallery address the photo pager loads from: the configured address, ending with "/".
 */
public final class UrlFormatter {
    private UrlFormatter() {
    }

    public static String format(String configured) {
        return app.api.ApiUrls.getOrDefaultApiUrl(configured);
    }
}
