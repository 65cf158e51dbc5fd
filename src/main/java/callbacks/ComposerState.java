package callbacks;

import kotlin.Unit;

/**
 * Stores a new value into a composition state (a dropdown's expanded flag).
 */
public final class ComposerState implements app.functions.Function2 {
    public final runtime.ObservableValue<Object> state;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ComposerState(runtime.ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
