// Stand-in for Compose's TextFieldKeyInput: the field's value, mapping, state and callbacks a key event works on.
package textfield;

public class TextKeyInput {
    public selection.SelectionState selectionState = new selection.SelectionState();
    public boolean editable;
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public KeyMapping keyMapping = event -> null;
    public editing.TextValue value;
    public editing.OffsetMapping offsetMapping;
    public State state = () -> null;
    public kotlin.jvm.functions.Function1<Object, Object> onValueChange = v -> kotlin.Unit.INSTANCE;
    public UndoManager undoManager;

    // applies edit commands to the field (nothing is edited without a text input service)
    public void apply(java.util.List<?> commands) {
    }

    public interface KeyMapping {
        KeyCommand map(android.view.KeyEvent event);
    }

    public interface State {
        LayoutResultProxy getLayoutResult();
    }
}
