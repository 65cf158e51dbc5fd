package app.functions;

/** Makes a configured server address usable as a base URL: it always ends with a slash. */
public final class BaseUrlResolver {
    private BaseUrlResolver() {
    }

    public static String resolve(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
