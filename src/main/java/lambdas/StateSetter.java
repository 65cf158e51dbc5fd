/*
 * Wraps a composition state as a one-argument function that writes its argument into that state
 * and returns Unit.
 */
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a new value into a composition state.
 */
public final class StateSetter implements Function1<Object, Object> {
    public final runtime.MutableState<Object> state;
    public final int kind;

    @SuppressWarnings("unchecked")
    public StateSetter(Object state, int kind) {
        // An unchecked cast, so an argument that is not a MutableState fails here at construction
        // rather than later in invoke.
        this.state = (runtime.MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
