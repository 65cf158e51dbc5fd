// Stand-in for Compose's StateFlow.collectAsState: the state follows the flow while it is remembered.
package app.state;

import kotlinx.coroutines.flow.StateFlow;

public final class StateCollectors {
    private StateCollectors() {
    }

    public static runtime.FlowState collectAsState(StateFlow<?> flow, Object composer) {
        return state.SnapshotStateKt.collectAsState(flow, (runtime.Composer) composer);
    }
}
