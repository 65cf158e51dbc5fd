// Stand-in for Compose's text field KeyCommand: whether the command edits the text.
package textfield;

public class KeyCommand {
    public final boolean editsText;

    public KeyCommand(boolean editsText) {
        this.editsText = editsText;
    }
}
