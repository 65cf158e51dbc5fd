package app.intents;

import android.content.Intent;
import android.os.Bundle;

/**
 * The extras of an intent as arguments for the fragment it opens; an intent without extras gives an
 * empty bundle.
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static Bundle toBundle(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras != null ? new Bundle(extras) : new Bundle();
    }
}
