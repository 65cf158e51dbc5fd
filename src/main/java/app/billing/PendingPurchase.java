/*
 * Immutable pair holding an Account named purchase and the Product it goes with.
 */
package app.billing;

import app.model.Account;
import app.model.Product;

public final class PendingPurchase {
    public final Account purchase;
    public final Product product;

    public PendingPurchase(Account purchase, Product product) {
        this.purchase = purchase;
        this.product = product;
    }
}
