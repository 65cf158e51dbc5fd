package La;

// Stands in for a shrunk lambda class of the premium screen: kind 1 the products screen's snackbar
// host slot (a host that shows nothing).
public final class j implements j8.e_2 {
    public final Object state;
    public final int kind;

    public j(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object i(Object composerValue, Object changedValue) {
        l0.s_2 composer = (l0.s_2) composerValue;
        int flags = (Integer) changedValue;
        if (composer.T(flags & 1, (flags & 3) != 2)) {
            composer.text(null, null);
        } else {
            composer.W();
        }
        return T7.y_2.a;
    }
}
