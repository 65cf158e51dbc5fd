// Stands in for kotlinx.coroutines.flow.MutableStateFlow (its compareAndSet under a renamed member); hands on to it.
package flows;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MutableFlowState {
    public final MutableStateFlow<Object> flow;

    public MutableFlowState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** Sets the value; expected null means whatever the value is. */
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
