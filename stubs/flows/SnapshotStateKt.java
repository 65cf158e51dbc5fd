// Stands in for Compose's Flow.collectAsState: the state follows the flow while it is remembered.
package flows;

import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static runtime.ObservableValue collectAsState(Object flow, Object composer) {
        Object initial = flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue()
                : flow instanceof B8.d0 ? ((B8.d0<?>) flow).getValue() : null;
        return runtime.FlowState.collect(flow, initial, (runtime.Composer) composer);
    }
}
