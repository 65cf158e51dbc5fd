package pl.pellefen.billing;

/**
 * The billing screen's key for an inactive premium (the products on offer).
 */
public final class PremiumInactiveItem implements PurchaseUiItem {
    public static final PremiumInactiveItem instance = new PremiumInactiveItem();
}
