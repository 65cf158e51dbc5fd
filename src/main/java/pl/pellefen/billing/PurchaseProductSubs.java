/*
 * Subscription product naming a base plan tag and an optional offer tag. Equality compares all
 * four fields, and hashing combines them in the order id, highlight, base plan tag, offer tag.
 */
package pl.pellefen.billing;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseProductSubs extends PurchaseProduct {
    public final String productId;
    public final boolean highlight;
    public final String basePlanTag;
    public final String offerTag;

    /**
     * The parameter order (id, base plan, offer, highlight) differs from the field order, so
     * callers must not pass highlight second.
     */
    public PurchaseProductSubs(String productId, String basePlanTag, String offerTag, boolean highlight) {
        this.productId = productId;
        this.highlight = highlight;
        this.basePlanTag = basePlanTag;
        this.offerTag = offerTag;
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
        if (!(obj instanceof PurchaseProductSubs)) {
            return false;
        }
        PurchaseProductSubs other = (PurchaseProductSubs) obj;
        if (!Intrinsics.areEqual(productId, other.productId)) {
            return false;
        }
        if (highlight != other.highlight) {
            return false;
        }
        // Both tags are compared with areEqual, so two null tags count as equal.
        if (!Intrinsics.areEqual(basePlanTag, other.basePlanTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(offerTag, other.offerTag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // productId must not be null here because its hashCode is called directly. A null offerTag
        // adds 0 below.
        int k = Z.e_2.k(r4.a_2.c(productId.hashCode() * 31, 31, highlight), 31, basePlanTag);
        String tag = offerTag;
        return k + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PurchaseProductSubs(productId=");
        sb.append(productId);
        sb.append(", highlight=");
        sb.append(highlight);
        sb.append(", basePlanTag=");
        sb.append(basePlanTag);
        sb.append(", offerTag=");
        sb.append(offerTag);
        sb.append(")");
        return sb.toString();
    }
}
