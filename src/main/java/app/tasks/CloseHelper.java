package app.tasks;

/** The system bar insets listener (InsetsListener) under the name this screen uses. */
public final class CloseHelper extends InsetsListener {
    public CloseHelper(int kind) {
        super(kind);
    }
}
