// Stand-in for a shrunk restart lambda: composes the premium status text again.
package K;

import app.premium.ui2.PremiumScreenComponents;

public class O_2 implements j8.e_2 {
    public final String text;
    public final j8.a_2 onClick;
    public final x0.r_2 modifier;
    public final int changed;
    public final int defaults;

    public O_2(String text, j8.a_2 onClick, x0.r_2 modifier, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object i(Object composer, Object flags) {
        PremiumScreenComponents.StatusText(text, onClick, modifier, (l0.s_2) composer, l0.b_2.B(changed | 1), defaults);
        return T7.y_2.a;
    }
}
