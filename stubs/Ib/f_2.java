// Stands in for a shrunk lambda class: kind 3 the premium screen's animated content, the products
// section.
package Ib;

import app.premium.ui2.PremiumScreenComponents;

public final class f_2 implements j8.f_2 {
    public final l0.Y0 products;
    public final j8.c_2 onBuy;
    public final g0.u2 snackbarHostState;
    public final int kind;

    public f_2(l0.Y0 products, j8.c_2 onBuy, g0.u2 snackbarHostState, int kind) {
        this.products = products;
        this.onBuy = onBuy;
        this.snackbarHostState = snackbarHostState;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerValue, Object changedValue) {
        PremiumScreenComponents.ProductsSection(products, onBuy, snackbarHostState, null, (l0.s_2) composerValue, 0);
        return T7.y_2.a;
    }
}
