package lambdas;

import kotlin.jvm.functions.Function0;

/**
 * Reads an observed state's value (what a snapshot flow emits).
 */
public final class ValueReader implements Function0<Object> {
    public final runtime.State<?> state;
    public final int kind;

    public ValueReader(Object state, int kind) {
        this.state = (runtime.State<?>) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
