// Stands in for Kotlin's string-builder helper under a plain name: appends a number and a suffix.
package text.layout;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static String appendWithSuffix(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
