package app.format;

import android.content.Context;

/**
 * The one-line preview of a message part shown in lists: the part's own text form.
 */
public final class BodyPartFormatter {
    private BodyPartFormatter() {
    }

    public static CharSequence format(Context context, Object part) {
        return String.valueOf(part);
    }
}
