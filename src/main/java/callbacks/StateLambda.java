/*
 * Reads a state holder's current value on each call, so callers see changes made after the lambda
 * was built.
 */
package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * Reads the value a state holder holds.
 */
public final class StateLambda implements Function0<Object> {
    public final Object state;
    public final int kind;

    public StateLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // state must be a runtime.State; any other object fails the cast.
        return ((runtime.State) state).getValue();
    }
}
