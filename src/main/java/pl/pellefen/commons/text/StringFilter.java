package pl.pellefen.commons.text;

/** Cleans a text field of the public directory: trimmed, without control characters. */
public final class StringFilter {
    private StringFilter() {
    }

    public static String filter(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isISOControl(c)) {
                sb.append(c);
            }
        }
        return sb.toString().trim();
    }
}
