// Stands in for kotlin.text.Charsets.
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Only UTF_8, unlike Kotlin's.
 */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
