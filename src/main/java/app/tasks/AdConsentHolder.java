package app.tasks;

/** The system bar insets listener (InsetsListener) under the name this screen uses. */
public final class AdConsentHolder extends InsetsListener {
    public AdConsentHolder(int kind) {
        super(kind);
    }
}
