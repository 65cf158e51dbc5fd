package pl.pellefen.commons;

import android.content.Context;

/** Actions of the list rows' context menus. */
public final class ListViews {
    private ListViews() {
    }

    public static boolean copyText(Context context, CharSequence text) {
        return ClipboardUtils.copyText(context, text);
    }
}
