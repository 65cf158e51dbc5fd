// Stand-in for Compose's text field UndoManager: forceSnapshot makes the next change a new undo step.
package textfield;

public class UndoManager {
    public boolean forceSnapshot;
}
