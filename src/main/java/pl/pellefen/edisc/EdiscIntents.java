package pl.pellefen.edisc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Intents of the file disk screens: open a file item, share a peek. */
public final class EdiscIntents {
    /** Shares the peek in the "peek" extra to the file disk. */
    public static final String ACTION_PEEK = "pl.pellefen.intent.action.EDISC_PEEK";
    private static final String EXTRA_FILE = "edisc_file_item";

    private EdiscIntents() {
    }

    /** Opens the file disk at the item. */
    public static Intent createIntent(Context context, FileItem item) {
        return new Intent().setComponent(new ComponentName(context, "pl.pellefen.edisc.EdiscActivity"))
                .putExtra(EXTRA_FILE, item);
    }

    public static FileItem getFileItem(Intent intent) {
        return intent.getParcelableExtra(EXTRA_FILE);
    }
}
