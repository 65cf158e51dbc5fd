package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a new value into a composition state (a dropdown's expanded flag).
 */
public final class ComposerState implements Function1<Object, Object> {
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
