// Stands in for Compose's TextFieldPreparedSelectionState (the remembered cursor x-position).
package selection;

public class SelectionState {
    public Float cachedPosition;
}
