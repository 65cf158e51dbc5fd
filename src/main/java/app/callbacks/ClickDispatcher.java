package app.callbacks;

/**
 * A click handed to the task runner: the target is the view that was clicked.
 */
public class ClickDispatcher {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
