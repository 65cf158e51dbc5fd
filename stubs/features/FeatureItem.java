// Stand-in for a shrunk lambda class: kind 4 is the products section's content, the loading text while
// no product is on offer, else the product list within the screen's padding.
package features;

import app.premium.ui2.PremiumScreenComponents;

public final class FeatureItem implements j8.f_2 {
    public final l0.Y0 products;
    public final j8.c_2 onBuy;
    public final G.O_2 padding;
    public final int kind;

    public FeatureItem(l0.Y0 products, j8.c_2 onBuy, G.O_2 padding, int kind) {
        this.products = products;
        this.onBuy = onBuy;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Object c(Object empty, Object composerValue, Object changed) {
        l0.s_2 composer = (l0.s_2) composerValue;
        if ((Boolean) empty) {
            g0.V2_2.b(J7.c_2.Q(pl.pellefen.R.string.billing_loading, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            PremiumScreenComponents.ProductsList(products, onBuy, androidx.compose.foundation.layout.a_2.g(x0.o_2.b, padding), composer, 0);
        }
        return T7.y_2.a;
    }
}
