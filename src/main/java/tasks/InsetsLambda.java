package tasks;

/** The system bar insets listener (app.tasks.InsetsListener) under the name this screen uses. */
public final class InsetsLambda extends app.tasks.InsetsListener {
    public InsetsLambda(int kind) {
        super(kind);
    }
}
