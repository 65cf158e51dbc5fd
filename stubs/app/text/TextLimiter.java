// Stands in for Crashlytics' KeysMap: custom keys (entries) and the length limit of a value.
package app.text;

import java.util.HashMap;
import java.util.Map;

public class TextLimiter {
    public final Map<String, String> entries = new HashMap<>();

    // trimmed and cut to maxLength characters; null stays null
    public static String limit(int maxLength, String text) {
        if (text == null) return null;
        String trimmed = text.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
