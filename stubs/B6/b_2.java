// Stand-in for Play Billing's BillingClient.Builder (shrunk name): a() builds the BillingClient stand-in
// with c as its purchases listener; a holds the pending-purchases setting.
package B6;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

public class b_2 {
    private final Context context;
    public Object a;
    public Object c;

    public b_2(Context context) {
        this.context = context;
    }

    public BillingClient a() {
        return BillingClient.newBuilder(context)
                .setListener((BillingClient.PurchasesUpdatedListener) c)
                .enablePendingPurchases()
                .build();
    }
}
