// Stands in for kotlinx.coroutines.flow's read-only StateFlow wrapper (asStateFlow).
package flows;

import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyFlowState {
    public final StateFlow<Object> flow;

    public ReadOnlyFlowState(StateFlow<Object> flow) {
        this.flow = flow;
    }
}
