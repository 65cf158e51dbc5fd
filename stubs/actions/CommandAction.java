// Stands in for Compose's text field key command runner; without a text input it leaves the selection as it is.
package actions;

public final class CommandAction {
    public final Object command;
    public final Object input;
    public final Object consumed;

    public CommandAction(Object command, Object input, Object consumed, int kind) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
    }

    public void invoke(Object selection) {
    }
}
