package app.settings.theme;

/** The read-only theme field's value-change callback: the field never takes typed text. */
public final class IgnoreValueChange implements j8.c_2 {
    public final int kind;

    public IgnoreValueChange(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        return T7.y_2.a;
    }
}
