/*
 * Holds a buy callback and the item it buys; each a() call passes that same item to onBuy and then
 * returns T7.y_2.a.
 */
package app.premium.ui2;

import pl.pellefen.billing.PurchaseItem;

/**
 * Kind 0: the buy button's action, buying the selected product.
 */
public final class BuyAction implements j8.a_2 {
    public final j8.c_2 onBuy;
    public final PurchaseItem item;
    public final int kind;

    public BuyAction(j8.c_2 onBuy, PurchaseItem item, int kind) {
        this.onBuy = onBuy;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onBuy.invoke(item);
        return T7.y_2.a;
    }
}
