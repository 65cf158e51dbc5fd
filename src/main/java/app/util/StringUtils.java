/*
 * Cuts text at each character in delimiters, scanning once. For example, "a,,b" split at ',' gives
 * "a", "" and "b", and empty text gives one empty part.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/** Splits text at any of the given delimiter characters; empty parts are kept. */
public final class StringUtils {
    private StringUtils() {
    }

    public static List<String> split(String text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char d : delimiters) {
                if (c == d) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        // Adds the text after the last delimiter, so "a," gives a trailing "".
        parts.add(text.substring(start));
        return parts;
    }
}
