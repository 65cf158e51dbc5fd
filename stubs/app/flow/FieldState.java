// Stand-in for Compose's LegacyTextFieldState: focus, the edit processor, the callbacks and the open input session.
package app.flow;

public class FieldState {
    public boolean focused;
    public app.support.StateController processor;
    public FieldCallback onValueChange;
    public FieldCallback onImeAction;
    public Object session;

    public boolean hasFocus() {
        return focused;
    }
}
