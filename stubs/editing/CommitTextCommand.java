// Stand-in for Compose's CommitTextCommand: text to commit at the composition or selection, and the new cursor position.
package editing;

public class CommitTextCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
