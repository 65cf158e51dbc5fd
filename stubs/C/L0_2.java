// Stand-in for a shrunk restart lambda: kind 16 composes the billing dialog again for its status.
package C;

import app.premium.ui2.PremiumScreenComponents;

public class L0_2 implements j8.e_2 {
    public final int changed;
    public final int kind;
    public final Object value;

    public L0_2(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object i(Object composer, Object flags) {
        PremiumScreenComponents.ShowBillingDialog((pl.pellefen.billing.BillingStatus) value, (l0.s_2) composer, l0.b_2.B(changed | 1));
        return T7.y_2.a;
    }
}
