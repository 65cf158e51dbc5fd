// Stand-in for Compose foundation's text field input session callback (onEditCommand lambda, shrunk): the stand-in input service sends no edit commands.
package app.billing.ui;

/**
 * Kind 5: a text field's input session callback, which takes the edit commands the platform input
 * sends for the field; it keeps the field's processor, its change callback and the session. The
 * stand-in input service sends no edit commands.
 */
public final class EditCallback implements j8.c_2 {
    public final Object processor;
    public final Object onValueChange;
    public final Object session;
    public final int kind;

    public EditCallback(Object processor, Object onValueChange, Object session, int kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object e(Object commands) {
        return T7.y_2.a;
    }
}
