package urls;

/**
 * The gallery API's address and the media type its uploads are sent as.
 */
public final class GalleryUrls {
    public static final String mediaType = "image/jpeg";

    private GalleryUrls() {
    }

    /** The configured gallery address (the API's paths start with "api/"). */
    public static String resolve(String configured) {
        return app.api.ApiUrls.getOrDefaultApiUrl(configured);
    }
}
