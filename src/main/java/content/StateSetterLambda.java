package content;

import kotlin.Unit;

/**
 * Dismissing the gallery's caption editor: the editing state goes back to false.
 */
public final class StateSetterLambda implements j8.a_2 {
    public final runtime.MutableState<Object> state;
    public final int kind;

    @SuppressWarnings("unchecked")
    public StateSetterLambda(Object state, int kind) {
        this.state = (runtime.MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
