// Stands in for Compose's TextFieldPreparedSelection (the text and selection a key command edits).
package selection;

public class PreparedSelection {
    public final Object offsetMapping;
    public final Object layoutResult;
    public final SelectionState state;
    public long selection;
    public text.StyledText text;

    public PreparedSelection(Object value, Object offsetMapping, Object layoutResult, SelectionState state) {
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
    }
}
