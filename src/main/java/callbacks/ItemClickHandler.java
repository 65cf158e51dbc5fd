package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.pellefen.billing.BillingPurchaseFragment;
import pl.pellefen.billing.Product;

/**
 * A tapped product on the purchase screen: its details are shown.
 */
public final class ItemClickHandler implements Function1<Object, Object> {
    public final int kind;
    public final BillingPurchaseFragment fragment;

    public ItemClickHandler(int kind, BillingPurchaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object product) {
        fragment.updateProductInfo((Product) product);
        return Unit.INSTANCE;
    }
}
