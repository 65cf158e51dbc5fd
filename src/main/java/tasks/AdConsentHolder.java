package tasks;

/** The system bar insets listener (app.tasks.InsetsListener) under the name this screen uses. */
public final class AdConsentHolder extends app.tasks.InsetsListener {
    public AdConsentHolder(int kind) {
        super(kind);
    }
}
