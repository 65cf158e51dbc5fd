/*
 * Runs when a consent form closes. With no error, it sets the manager's lastConsentCheckMillis to
 * the current time and passes a new ConsentInfoUpdate for the manager and activity to w_2.x on the
 * manager's scope. An error leaves both untouched.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import y8.w_2;

public final class ConsentFormSuccessListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentManager manager;
    public final Activity activity;

    public ConsentFormSuccessListener(ConsentManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError == null) {
            // The timestamp is written before the update is handed off, so it is already set when
            // ConsentInfoUpdate is built.
            this.manager.lastConsentCheckMillis = System.currentTimeMillis();
            w_2.x(
                    this.manager.scope,
                    null,
                    null,
                    new ConsentInfoUpdate(this.manager, this.activity, null),
                    3
            );
        }
    }
}
