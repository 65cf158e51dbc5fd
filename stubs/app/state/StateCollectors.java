// Stand-in for Compose's StateFlow.collectAsState: with no recomposition here, the state read is the flow's current value.
package app.state;

import kotlinx.coroutines.flow.StateFlow;

public final class StateCollectors {
    private StateCollectors() {
    }

    public static <T> StateFlow<T> collectAsState(StateFlow<T> flow, Object composer) {
        return flow;
    }
}
