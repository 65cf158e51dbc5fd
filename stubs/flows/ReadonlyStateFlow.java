// Stands in for kotlinx.coroutines.flow.StateFlow (read-only view) under a renamed name.
package flows;

import kotlinx.coroutines.flow.StateFlow;

public final class ReadonlyStateFlow {
    public final StateFlow<Object> flow;

    public ReadonlyStateFlow(StateFlow<Object> flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
