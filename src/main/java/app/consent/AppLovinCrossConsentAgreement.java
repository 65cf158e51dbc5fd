package app.consent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/**
 * Small callbacks of the billing client that the billing status collector builds while a purchase
 * waits to be consumed (app.coroutines.FlowCollectorLambda kind 14): kind 19 hears its connection,
 * which needs no answer (the next status lets the client go); kind 6 is the builder's
 * pending-purchases setting.
 */
public final class AppLovinCrossConsentAgreement implements BillingClient.BillingClientStateListener {
    public final int kind;

    public AppLovinCrossConsentAgreement(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
