package pl.pellefen.billing;

/**
 * The billing screen's key for an active premium (its status).
 */
public final class PremiumActiveItem implements PurchaseUiItem {
    public static final PremiumActiveItem instance = new PremiumActiveItem();
}
