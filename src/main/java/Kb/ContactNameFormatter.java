package Kb;

import android.content.Context;

/** The name shown for an interlocutor known only by number: the number, labelled on request. */
public final class ContactNameFormatter {
    private ContactNameFormatter() {
    }

    public static String format(Context context, long id, boolean labelled) {
        return labelled ? context.getString(pl.pellefen.R.string.app_name) + " " + id : String.valueOf(id);
    }
}
