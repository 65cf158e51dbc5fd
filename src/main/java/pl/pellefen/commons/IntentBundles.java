/*
 * toBundle copies an intent's extras into a new bundle and adds its action and data under two
 * fixed keys. getAction and getData read those keys back. A null intent or bundle gives null.
 */
package pl.pellefen.commons;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Carries an intent's action, data and extras in a fragment's arguments. */
public final class IntentBundles {
    private static final String KEY_ACTION = "intent_action";
    private static final String KEY_DATA = "intent_data";

    private IntentBundles() {
    }

    public static Bundle toBundle(Intent intent) {
        if (intent == null) {
            return null;
        }
        // The extras are copied, so the intent's own extras stay unchanged.
        Bundle bundle = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        // An extra already named "intent_action" or "intent_data" is overwritten; a null action or
        // data is stored as null.
        bundle.putString(KEY_ACTION, intent.getAction());
        bundle.putParcelable(KEY_DATA, intent.getData());
        return bundle;
    }

    public static String getAction(Bundle bundle) {
        return bundle == null ? null : bundle.getString(KEY_ACTION);
    }

    public static Uri getData(Bundle bundle) {
        // The stored value is cast back to Uri.
        return bundle == null ? null : (Uri) bundle.getParcelable(KEY_DATA);
    }
}
