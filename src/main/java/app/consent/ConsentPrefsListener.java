/*
 * Keeps ConsentManager's cached consent fields in step with shared preferences. A change to
 * IABTCF_PurposeConsents re-reads the purpose consent flag. A change to IABTCF_TCString re-parses
 * the TC string into consentData and logs the result at debug level. Any other key, and a null
 * key, is ignored.
 */
package app.consent;

import android.content.SharedPreferences;
import android.util.Log;

import app.widget.Defaults;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ConsentManager manager;

    public ConsentPrefsListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Android passes a null key when the preferences are cleared. That case is skipped here.
        if (key != null) {
            // The hashCode switch only narrows the choice, and equals then confirms the key, since
            // different strings can share a hash. A hash match on another key falls to break and
            // does nothing.
            switch (key.hashCode()) {
                case -2004976699:
                    if (key.equals("IABTCF_PurposeConsents")) {
                        this.manager.purposeConsentsGranted = this.manager.readPurposeConsents();
                        return;
                    }
                    break;
                case 1218895378:
                    if (key.equals("IABTCF_TCString")) {
                        // consentData is replaced before it is logged, so the debug line shows the
                        // new value.
                        this.manager.consentData = this.manager.parseTcString();
                        String logMsg = "TC String changed: " + this.manager.consentData;
                        int defaultValue = Defaults.DEFAULT_VALUE;
                        Log.d("ConsentManager", logMsg);
                        return;
                    }
                    break;
            }
        }
    }
}
