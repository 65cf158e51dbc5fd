package app.api;

import urls.PeeksMediaUrl;

/**
 * Server addresses used when the remote configuration has none. They point at this machine
 * (the local test server); a remote configuration value replaces them.
 */
public final class ApiUrls {
    public static final String DEFAULT_API_URL = "https://localhost:8080/";
    public static final PeeksMediaUrl defaultMediaUrl = new PeeksMediaUrl("https://localhost:8080/media/");

    private ApiUrls() {
    }

    /** The configured address ending with "/", or the default one when none is set. */
    public static String getOrDefaultApiUrl(String configured) {
        if (configured == null || configured.trim().isEmpty()) return DEFAULT_API_URL;
        return configured.endsWith("/") ? configured : configured + "/";
    }
}
