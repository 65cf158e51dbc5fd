/*
 * Reacts when the privacy options form closes. If the form reports a FormError, it logs the error
 * code and message as a warning and shows a short toast built from a localized string. A null
 * error does nothing.
 */
package app.consent;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;
import app.widget.Defaults;
import pl.pellefen.R;

public final class ConsentFormErrorListener implements ConsentForm.OnConsentFormDismissedListener {

    public final Activity activity;

    public ConsentFormErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A null FormError means the form closed without error, so there is nothing to report.
        if (formError != null) {
            StringBuilder logMsg = new StringBuilder("Error when showing privacy options form: ");
            logMsg.append(formError.getErrorCode());
            logMsg.append(", ");
            logMsg.append(formError.getMessage());
            int defaultValue = Defaults.DEFAULT_VALUE;
            Log.w("ConsentManager", logMsg.toString());
            StringBuilder profileId = new StringBuilder();
            profileId.append(formError.getErrorCode());
            profileId.append(" - ");
            profileId.append(formError.getMessage());
            // The string resource gets one format argument of the form "code - message". For
            // example, error code 2 with message "x" gives "2 - x".
            Object[] formatArgs = new Object[]{profileId.toString()};
            String msg = this.activity.getString(R.string.consent_privacy_options_error, formatArgs);
            // getString is declared non-null. This Kotlin check throws a NullPointerException if
            // null comes back anyway.
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
