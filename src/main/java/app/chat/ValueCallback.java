package app.chat;

import app.gallery.SettingsViewModel;

/**
 * A one-argument callback chosen by kind. Kind 21: the photo screen's caption editor hands the new
 * caption to the screen's model.
 */
public final class ValueCallback implements j8.c_2 {
    public final int kind;
    public final Object receiver;

    public ValueCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object e(Object value) {
        switch (kind) {
            case 21:
                ((SettingsViewModel) receiver).updateTitle((String) value);
                return T7.y_2.a;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
