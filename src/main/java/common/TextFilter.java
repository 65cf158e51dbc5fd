package common;

/**
 * Text received from the server, cleaned for display: control characters other than tab and
 * line breaks are dropped, and so are halves of broken surrogate pairs.
 */
public final class TextFilter {
    private TextFilter() {
    }

    public static String clean(String text) {
        StringBuilder out = new StringBuilder(text.length());
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (Character.isHighSurrogate(c)) {
                if (i + 1 < length && Character.isLowSurrogate(text.charAt(i + 1))) {
                    out.append(c).append(text.charAt(++i));
                }
                continue;
            }
            if (Character.isLowSurrogate(c)) continue;
            if (Character.isISOControl(c) && c != '\t' && c != '\n' && c != '\r') continue;
            out.append(c);
        }
        return out.toString();
    }
}
