// Stands in for Compose's snapshot apply observer: counts state writes for snapshotFlow.
package runtime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateChanges {
    public static final MutableStateFlow<Long> VERSION = StateFlowKt.MutableStateFlow(0L);

    private StateChanges() {
    }

    static void changed() {
        VERSION.setValue(VERSION.getValue() + 1);
    }
}
