package ui;

/**
 * A one-argument callback chosen by kind. Kind 15 is the value-change callback of the settings
 * dropdown's read-only text field: the field never edits its text, so the new value is dropped.
 */
public final class IndexCallback implements j8.c_2 {
    public final int kind;

    public IndexCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        return T7.y_2.a;
    }
}
