package pl.pellefen.billing;

/**
 * Common base of the in-app and subscription product definitions.
 */
public abstract class PurchaseProduct {

    public abstract boolean isHighlight();

    public abstract String getProductId();
}
