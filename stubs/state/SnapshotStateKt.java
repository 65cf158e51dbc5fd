// Stands in for Compose's StateFlow.collectAsState.
package state;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static runtime.FlowState collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, runtime.Composer composer) {
        return runtime.FlowState.collect(flow, flow.getValue(), composer);
    }
}
