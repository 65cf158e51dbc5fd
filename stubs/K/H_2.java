// Stand-in for a shrunk restart lambda: composes the premium screen's products section again.
package K;

import app.premium.ui2.PremiumScreenComponents;

public class H_2 implements j8.e_2 {
    public final l0.Y0 products;
    public final j8.c_2 onBuy;
    public final g0.u2 snackbarHostState;
    public final x0.r_2 modifier;
    public final int changed;

    public H_2(l0.Y0 products, j8.c_2 onBuy, g0.u2 snackbarHostState, x0.r_2 modifier, int changed) {
        this.products = products;
        this.onBuy = onBuy;
        this.snackbarHostState = snackbarHostState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object flags) {
        PremiumScreenComponents.ProductsSection(products, onBuy, snackbarHostState, modifier, (l0.s_2) composer, l0.b_2.B(changed | 1));
        return T7.y_2.a;
    }
}
