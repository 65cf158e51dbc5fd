// Stands in for a Compose derived-state calculation: reads the latest value of a state.
package derived;

public final class StateReader implements kotlin.jvm.functions.Function0<Object> {
    public final Object state;
    public final int kind;

    public StateReader(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((runtime.State<?>) state).getValue();
    }
}
