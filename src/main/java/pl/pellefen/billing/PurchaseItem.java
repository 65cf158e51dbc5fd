/*
 * Immutable description of one purchasable offer: id, price text and amount, period, currency,
 * product details, offer token, highlight flag and type. formatPeriod reads the type, productId
 * and subscriptionPeriod to build labels. Equality covers all nine fields.
 */
package pl.pellefen.billing;

import com.google.android.gms.internal.measurement.u2;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseItem {
    public final String productId;
    public final String price;
    public final long priceAmountMicros;
    /**
     * Read by formatPeriod for subscriptions; may be null, as may offerToken.
     */
    public final String subscriptionPeriod;
    public final String priceCurrencyCode;
    public final g4.l_2 productDetails;
    public final String offerToken;
    public final boolean highlight;
    public final ProductType type;

    public PurchaseItem(String productId, String price, long priceAmountMicros, String subscriptionPeriod, String priceCurrencyCode, g4.l_2 productDetails, String offerToken, boolean highlight, ProductType type) {
        // Only productId is checked here. equals and hashCode still dereference price,
        // priceCurrencyCode and productDetails, so those must not be null either.
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.subscriptionPeriod = subscriptionPeriod;
        this.priceCurrencyCode = priceCurrencyCode;
        this.productDetails = productDetails;
        this.offerToken = offerToken;
        this.highlight = highlight;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PurchaseItem) {
            PurchaseItem other = (PurchaseItem) obj;
            // Nullable fields are compared with areEqual. price, priceCurrencyCode and
            // productDetails are compared with equals on this object's value.
            if (Intrinsics.areEqual(productId, other.productId) && price.equals(other.price) && priceAmountMicros == other.priceAmountMicros && Intrinsics.areEqual(subscriptionPeriod, other.subscriptionPeriod) && priceCurrencyCode.equals(other.priceCurrencyCode) && productDetails.equals(other.productDetails) && Intrinsics.areEqual(offerToken, other.offerToken) && highlight == other.highlight && type == other.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with 31 at each step. A null period or token
        // adds 0.
        int j = r4.a_2.d(priceAmountMicros, Z.e_2.k(productId.hashCode() * 31, 31, price), 31);
        String period = subscriptionPeriod;
        // The hash uses productDetails.a, while equals compares the whole productDetails.
        int k = Z.e_2.k(Z.e_2.k((j + (period == null ? 0 : period.hashCode())) * 31, 31, priceCurrencyCode), 31, productDetails.a);
        String token = offerToken;
        int c = r4.a_2.c((k + (token != null ? token.hashCode() : 0)) * 31, 31, highlight);
        // Enum hashCode is identity based, so this hash can differ between processes and should
        // not be persisted.
        return type.hashCode() + c;
    }

    @Override
    public String toString() {
        StringBuilder sb = u2.r("PurchaseItem(productId=", productId, ", price=", price, ", priceAmountMicros=");
        sb.append(priceAmountMicros);
        sb.append(", subscriptionPeriod=");
        sb.append(subscriptionPeriod);
        sb.append(", priceCurrencyCode=");
        sb.append(priceCurrencyCode);
        sb.append(", productDetails=");
        sb.append(productDetails);
        sb.append(", offerToken=");
        sb.append(offerToken);
        sb.append(", highlight=");
        sb.append(highlight);
        sb.append(", type=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }
}
