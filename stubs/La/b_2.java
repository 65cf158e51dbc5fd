package La;

// Stands in for a shrunk lambda class of the premium screen: button contents, kind 7 the buy button's
// label, 8 the dialog's close button's label.
public final class b_2 implements j8.e_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object composerValue, Object changedValue) {
        l0.s_2 composer = (l0.s_2) composerValue;
        int flags = (Integer) changedValue;
        if (!composer.T(flags & 1, (flags & 3) != 2)) {
            composer.W();
            return T7.y_2.a;
        }
        if (kind == 7 || kind == 8) {
            int text = kind == 7 ? pl.pellefen.R.string.billing_buy : pl.pellefen.R.string.close;
            g0.V2_2.b(J7.c_2.Q(text, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return T7.y_2.a;
    }
}
