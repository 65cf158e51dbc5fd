/*
 * Sets its layout only after the base class's onProfileReady has run for the given bundle.
 */
package pl.pellefen.sms.ui;

import app.ui2.LoginStateAwareActivity;

import android.os.Bundle;

public class SmsActivity extends LoginStateAwareActivity {
    @Override
    public final void onProfileReady(Bundle bundle) {
        super.onProfileReady(bundle);
        setContentView(2131493148);
    }
}
