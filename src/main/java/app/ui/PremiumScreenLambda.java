/*
 * Holds the four arguments of a PremiumScreen call and its change flags. Each call to i with a
 * composer runs that same call again.
 */
package app.ui;

import app.premium.ui.PremiumScreenKt;

/**
 * Kind 2: composes the premium benefits screen's content again with its padding, benefits and buy
 * action.
 */
public final class PremiumScreenLambda implements j8.e_2 {
    public final G.PaddingValues innerPadding;
    public final v8.b_2 benefitItems;
    public final app.functions.Function0 onBuyClick;
    public final x0.Modifier modifier;
    public final int changed;
    public final int kind;

    public PremiumScreenLambda(G.PaddingValues innerPadding, v8.b_2 benefitItems, app.functions.Function0 onBuyClick, x0.Modifier modifier, int changed, int kind) {
        this.innerPadding = innerPadding;
        this.benefitItems = benefitItems;
        this.onBuyClick = onBuyClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object flags) {
        // The stored change flags get their lowest bit set before they are passed through
        // l0.b_2.B. The composer argument is cast to l0.Composer, and i returns the fixed
        // T7.y_2.a.
        PremiumScreenKt.PremiumScreen(innerPadding, benefitItems, onBuyClick, modifier, (l0.Composer) composer, l0.b_2.B(changed | 1));
        return T7.y_2.a;
    }
}
