// Stand-in for Play Billing's ProductDetails, which the shrunk code reads as g4.l_2.
package com.android.billingclient.api;

public final class ProductDetails extends g4.l_2 {
    private final String productId;
    private final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.c = productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
