package app.tasks;

/** The system bar insets listener (InsetsListener) under the name this screen uses. */
public final class InsetsAction extends InsetsListener {
    public InsetsAction(int kind) {
        super(kind);
    }
}
