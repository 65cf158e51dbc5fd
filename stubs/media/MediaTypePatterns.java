// Stands in for okhttp3.MediaType's type/subtype pattern under another name.
package media;

import java.util.regex.Pattern;

public final class MediaTypePatterns {
    public static final Pattern PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private MediaTypePatterns() {
    }
}
