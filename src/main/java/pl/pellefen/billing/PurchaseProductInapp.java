package pl.pellefen.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Product without a base plan, with value equality over its id and highlight flag.
 */
public final class PurchaseProductInapp extends PurchaseProduct {
    public final String productId;
    public final boolean highlight;

    /**
     * productId is not null-checked, yet hashCode calls productId.hashCode. equals, by contrast,
     * accepts null through areEqual.
     */
    public PurchaseProductInapp(String productId, boolean highlight) {
        this.productId = productId;
        this.highlight = highlight;
    }

    @Override
    public boolean isHighlight() {
        return highlight;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseProductInapp)) {
            return false;
        }
        PurchaseProductInapp other = (PurchaseProductInapp) obj;
        if (!Intrinsics.areEqual(productId, other.productId)) {
            return false;
        }
        return highlight == other.highlight;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id hash plus Boolean.hashCode, which is 1231 for true and 1237
        // for false. So highlight true adds 1231.
        return Boolean.hashCode(highlight) + (productId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PurchaseProductInapp(productId=" + productId + ", highlight=" + highlight + ")";
    }
}
