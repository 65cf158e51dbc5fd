/*
 * Installs a BillingScreenContent for this screen by passing it, wrapped in a t0.c_2, to d.d_2.a.
 * On a fresh start it also starts the billing manager's status collector.
 */
package pl.pellefen.billing;

import app.billing.BillingComponent;
import app.ui2.BaseScreenFragment;
import app.ui2.BillingScreenContent;

import android.os.Bundle;

public final class BillingActivity extends BaseScreenFragment {
    public static final int REQUEST_CODE = 0, DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d.d_2.a(this, new t0.c_2(-2027470798, new BillingScreenContent(this, 0), true));
        // A null bundle means a fresh creation, not a restore, so the collector is not started
        // again after recreation.
        if (bundle == null) {
            ((BillingComponent) BillingComponent.HOLDER.get(this)).manager.launchStatusCollector();
        }
    }
}
