package app.samples.compose;

/**
 * A dialog button's click (or a menu's dismiss): the visibility state goes back to
 * false, as the dialogs' own dismiss does.
 */
public final class FieldValue implements j8.a_2, app.functions.Callback0 {
    public final l0.b0 state;
    public final int kind;

    public FieldValue(l0.b0 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(Boolean.FALSE);
        return T7.y_2.a;
    }
}
