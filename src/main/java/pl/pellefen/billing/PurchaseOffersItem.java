package pl.pellefen.billing;

/**
 * The billing screen's key for any other billing status (the status dialog).
 */
public final class PurchaseOffersItem implements PurchaseUiItem {
    public static final PurchaseOffersItem instance = new PurchaseOffersItem();
}
