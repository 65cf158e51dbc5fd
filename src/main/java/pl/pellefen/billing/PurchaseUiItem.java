package pl.pellefen.billing;

/**
 * Supertype of the single item handleBillingStatus chooses for each status.
 */
public interface PurchaseUiItem {
}
