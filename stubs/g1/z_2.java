// Stands in for a shrunk lambda class of the billing screens: kind 11 the billing screen (the item its
// status selects), 15, 17 and 20 the premium screens' top bars; made with (changed) it recomposes the
// billing screen.
package g1;

import pl.pellefen.billing.BillingUtils;

public final class z_2 implements j8.e_2 {
    public final int kind;
    public final int changed;

    public z_2(int kind, byte marker) {
        this.kind = kind;
        this.changed = 0;
    }

    public z_2(int changed) {
        this.kind = -1;
        this.changed = changed;
    }

    @Override
    public Object i(Object composerValue, Object changedValue) {
        l0.s_2 composer = (l0.s_2) composerValue;
        int flags = (Integer) changedValue;
        if (kind == -1) {
            BillingUtils.handleBillingStatus(l0.b_2.B(changed | 1), composer);
            return T7.y_2.a;
        }
        if (!composer.T(flags & 1, (flags & 3) != 2)) {
            composer.W();
            return T7.y_2.a;
        }
        switch (kind) {
            case 11:
                BillingUtils.handleBillingStatus(0, composer);
                break;
            case 15:
            case 17:
            case 20:
                g0.V2_2.b(J7.c_2.Q(pl.pellefen.R.string.premium_app_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            default:
                break;
        }
        return T7.y_2.a;
    }
}
