/*
 * Lower-cases text in the device locale, replaces the mapped letters, then splits accented letters
 * into base letter and marks with NFD and removes the marks. For example, "Łódź" becomes "łódź",
 * then "lódź", and ends as "lodz".
 */
package pl.pellefen.commons;

import android.content.Context;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Makes search text comparable: lower case, letters without accents. */
public final class StringNormalizer {
    private StringNormalizer() {
    }

    /** Letters that lose more than an accent when normalized. */
    public static Map<Character, String> create(Context context) {
        Map<Character, String> map = new HashMap<>();
        // Letters such as ł carry no separate mark, so NFD alone would not reduce them to a base
        // letter.
        map.put('ł', "l");
        map.put('ß', "ss");
        map.put('ø', "o");
        map.put('æ', "ae");
        return map;
    }

    public static String normalize(String text, Map<Character, String> transliterations) {
        if (text == null) {
            return null;
        }
        String lower = text.toLowerCase(Locale.getDefault());
        StringBuilder sb = new StringBuilder(lower.length());
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            // A null map skips this step, and only marks are removed.
            String replacement = transliterations == null ? null : transliterations.get(c);
            sb.append(replacement != null ? replacement : String.valueOf(c));
        }
        // \p{M} matches every combining mark that NFD split off.
        return Normalizer.normalize(sb, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
