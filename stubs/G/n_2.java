// Stand-in for a shrunk restart lambda of composables that take a modifier only: kind 2 the premium
// screen's background colour, 3-5 the premium labels.
package G;

import app.premium.ui.PremiumScreenKt;
import app.premium.ui2.PremiumScreenComponents;

public class n_2 implements j8.e_2 {
    public final Object modifier;
    public final int changed;
    public final int kind;

    public n_2(Object modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composerValue, Object flags) {
        l0.s_2 composer = (l0.s_2) composerValue;
        int updated = l0.b_2.B(changed | 1);
        switch (kind) {
            case 2:
                PremiumScreenKt.applyBackgroundColor((x0.Modifier) modifier, (l0.Composer) composer, updated);
                break;
            case 3:
                PremiumScreenComponents.BoxedLabel((x0.r_2) modifier, composer, updated);
                break;
            case 4:
                PremiumScreenComponents.TertiaryLabel((x0.r_2) modifier, composer, updated);
                break;
            case 5:
                PremiumScreenComponents.SecondaryLabel((x0.r_2) modifier, composer, updated);
                break;
            default:
                break;
        }
        return T7.y_2.a;
    }
}
