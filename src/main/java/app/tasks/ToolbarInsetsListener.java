package app.tasks;

/** The system bar insets listener (InsetsListener) under the name this screen uses. */
public final class ToolbarInsetsListener extends InsetsListener {
    public ToolbarInsetsListener(int kind) {
        super(kind);
    }
}
