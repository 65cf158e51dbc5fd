package insets;

/** The system-bar padding listener under the name its screen uses. */
public class InsetsHandler extends InsetsListener {
    public InsetsHandler(int kind) {
        super(kind);
    }
}
