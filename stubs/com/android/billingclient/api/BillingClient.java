// Stand-in for Play Billing's BillingClient. Billing answers unpaid: the connection succeeds, a
// product query answers the details of the products asked that the store's catalogue holds (a test
// gives it, through setProductsForTest), purchase queries come back empty, a billing flow is
// unavailable. Only a test may set purchases, through setPurchasesForTest: a billing flow for their
// product then delivers them.
package com.android.billingclient.api;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public interface BillingClientStateListener {
        void onBillingSetupFinished(BillingResult result);

        void onBillingServiceDisconnected();
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
    }

    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(BillingResult result, List<ProductDetails> details);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
    }

    private static volatile List<Purchase> testPurchases = Collections.emptyList();
    private static volatile List<ProductDetails> catalogue = Collections.emptyList();

    public static void setProductsForTest(List<ProductDetails> products) {
        catalogue = new ArrayList<>(products);
    }

    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases = new ArrayList<>(purchases);
    }

    private boolean ready;
    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, unlike the library, which needs it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports OK at once on the caller's thread; the library calls back later.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    // startConnection under its shrunk name
    public void g(BillingClientStateListener listener) {
        startConnection(listener);
    }

    // endConnection under its shrunk name
    public void c() {
        endConnection();
    }

    /**
     * Answers at once, even before setup; the library answers asynchronously, with
     * SERVICE_DISCONNECTED when not ready.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product asked : params.getProductList()) {
            for (ProductDetails details : catalogue) {
                if (details.getProductId().equals(asked.getProductId()) && details.getProductType().equals(asked.getProductType())) {
                    found.add(details);
                }
            }
        }
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /**
     * No purchase screen opens over the activity here, unlike the library.
     */
    public BillingResult launchBillingFlow(android.app.Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getProducts().contains(p.getProductDetails().c)) bought.add(purchase);
            }
        }
        if (bought.isEmpty() || listener == null) {
            return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available");
        }
        BillingResult ok = new BillingResult(BillingResponseCode.OK, "");
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(ok, bought));
        return ok;
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : testPurchases) {
            // Splits by isAutoRenewing: a subscription that no longer renews counts as in-app
            // here, unlike the library.
            if (p.isAutoRenewing() == ProductType.SUBS.equals(productType)) out.add(p);
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), out);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null listener is accepted here; the library's build throws IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
