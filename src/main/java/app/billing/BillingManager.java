package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import app.support.ConfigLoader;
import pl.pellefen.billing.BillingStatusLoading;
import pl.pellefen.billing.CheckError;
import pl.pellefen.billing.NoSubscription;
import pl.pellefen.billing.PremiumVerifier;
import pl.pellefen.billing.SubscriptionActive;

/**
 * The account's subscription status as the billing client reports it. status starts loading and
 * holds the answer of the last check; lastCheckMillis is when that check began.
 */
public final class BillingManager {
    public final Context context;
    public final ConfigLoader configLoader;
    public final app.core.ActionDispatcher settings;
    public final PremiumVerifier verifier;
    public final B8.O_2 status = new B8.O_2(B8.V_2.b(BillingStatusLoading.INSTANCE));
    public volatile long lastCheckMillis;

    public BillingManager(Context context, ConfigLoader configLoader, app.core.ActionDispatcher settings, PremiumVerifier verifier) {
        this.context = context.getApplicationContext();
        this.configLoader = configLoader;
        this.settings = settings;
        this.verifier = verifier;
    }

    /**
     * Named for the check its callers make before showing ads: true while no subscription is in
     * force (the answer is still loading, none was found, or the check failed).
     */
    public boolean hasActiveSubscription() {
        return !(status.getValue() instanceof SubscriptionActive);
    }

    /** Asks the billing client for the account's subscriptions and publishes the answer. */
    public void launchStatusCollector() {
        lastCheckMillis = System.currentTimeMillis();
        BillingClient client = BillingClient.newBuilder(context).setListener((result, purchases) -> {
        }).enablePendingPurchases().build();
        client.startConnection(new BillingClient.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    status.a.setValue(new CheckError(result.getResponseCode(), result.getDebugMessage()));
                    client.endConnection();
                    return;
                }
                client.queryPurchasesAsync(BillingClient.ProductType.SUBS, (queryResult, purchases) -> {
                    status.a.setValue(queryResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                            ? new CheckError(queryResult.getResponseCode(), queryResult.getDebugMessage())
                            : hasPurchased(purchases) ? SubscriptionActive.INSTANCE : NoSubscription.INSTANCE);
                    client.endConnection();
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private static boolean hasPurchased(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }
}
