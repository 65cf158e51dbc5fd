// Stand-in for a shrunk lambda class with two captured values. Kind 14 is the billing screen's entry
// provider: for a screen key of its back stack it gives the screen's content, (key, composer, changed):
// the premium status for an active premium, the products on offer for an inactive one, else the
// billing status dialog. Kind 0 is a pointer input key, kind 3 a draw block and kind 13 a recomposer's
// completion handler: the stand-in engine draws nothing and runs no recomposer, so they do nothing.
package f4;

import app.billing.ui.DispatchingLambda;
import pl.pellefen.billing.PremiumActiveItem;
import pl.pellefen.billing.PremiumInactiveItem;
import pl.pellefen.billing.PurchaseScreenContent;

public class p_2 implements j8.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public p_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object e(Object key) {
        if (kind != 14) {
            return T7.y_2.a;
        }
        v0.p_2 items = (v0.p_2) first;
        if (key == PremiumActiveItem.instance) {
            return new PurchaseScreenContent(items, 1);
        }
        if (key == PremiumInactiveItem.instance) {
            return new PurchaseScreenContent(items, 0);
        }
        return new DispatchingLambda(8, second);
    }
}
