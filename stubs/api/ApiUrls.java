package api;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class ApiUrls {
    /** The configured base address ending with "/" (app.api.ApiUrls under its library name). */
    public static String normalize(Object p0) {
        return app.api.ApiUrls.getOrDefaultApiUrl(p0 == null ? null : p0.toString());
    }
}
