// Stands in for okhttp3.HttpUrl.Builder under another name: parses an address and builds it.
package app.http;

import urls.PeeksMediaUrl;

public final class MediaUrlBuilder {
    private okhttp3.HttpUrl url;

    /** Throws IllegalArgumentException when input is no http or https address. */
    public MediaUrlBuilder parse(okhttp3.HttpUrl base, String input) {
        url = base != null ? base.resolve(input) : okhttp3.HttpUrl.get(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        return this;
    }

    public PeeksMediaUrl build() {
        return new PeeksMediaUrl(url.toString());
    }
}
