// Stands in for Compose's legacy adapter's startInput block: with no input method here, it ends at once.
package app.textinput;

public class StartInputContinuation {
    public final Object launcher;
    public final Object adapter;
    public final Object node;

    public StartInputContinuation(Object launcher, Object adapter, Object node, Object continuation) {
        this.launcher = launcher;
        this.adapter = adapter;
        this.node = node;
    }
}
