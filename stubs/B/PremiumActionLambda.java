// Stand-in for a shrunk restart lambda: kind 6 composes the premium benefits screen's buy button again.
package B;

import app.premium.ui.PremiumScreenKt;

public final class PremiumActionLambda implements j8.e_2 {
    public final v8.b_2 benefitItems;
    public final app.functions.Function0 onBuyClick;
    public final x0.Modifier modifier;
    public final int changed;
    public final int kind;

    public PremiumActionLambda(v8.b_2 benefitItems, app.functions.Function0 onBuyClick, x0.Modifier modifier, int changed, int kind) {
        this.benefitItems = benefitItems;
        this.onBuyClick = onBuyClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object flags) {
        PremiumScreenKt.PremiumActionButton(benefitItems, onBuyClick, modifier, (l0.Composer) composer, l0.b_2.B(changed | 1));
        return T7.y_2.a;
    }
}
