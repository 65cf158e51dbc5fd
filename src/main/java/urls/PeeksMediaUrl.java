/*
 * Keeps a base address as text and builds new addresses from it: newBuilder parses that text with
 * okhttp's HttpUrl, the Builder adds path segments and query parameters, and its toString produces
 * the finished address.
 */
package urls;

/**
 * The base address of the peeks (media) server, parsed and kept as text.
 */
public class PeeksMediaUrl {
    public final String url;

    public PeeksMediaUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }

    /**
     * Each call parses the stored text again, so every builder starts from the same base;
     * HttpUrl.get throws IllegalArgumentException for text that is not an http or https address.
     */
    public Builder newBuilder() {
        return new Builder(okhttp3.HttpUrl.get(url).newBuilder());
    }

    /** okhttp's HttpUrl.Builder under the names the media address helpers use. */
    public static final class Builder {
        private final okhttp3.HttpUrl.Builder builder;

        Builder(okhttp3.HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public Builder addSegment(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
            // Characters from pos up to but not including limit form the segment, e.g. pos 2 and
            // limit 3 in "a/b/c" give "b".
            String segment = input.substring(pos, limit);
            if (alreadyEncoded) builder.addEncodedPathSegment(segment); else builder.addPathSegment(segment);
            return this;
        }

        public Builder addQueryParameter(String name, String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        @Override
        public String toString() {
            // The address is built anew on each call.
            return builder.build().toString();
        }
    }
}
