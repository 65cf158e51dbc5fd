package insets;

/** The system-bar padding listener under the name its screen uses. */
public class WindowInsetsListener extends InsetsListener {
    public WindowInsetsListener(int kind) {
        super(kind);
    }
}
