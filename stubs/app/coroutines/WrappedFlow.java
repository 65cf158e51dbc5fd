// Stands in for a kotlinx-coroutines flow wrapper (kind 2: the window-layout features, unchanged values dropped).
package app.coroutines;

import kotlinx.coroutines.flow.FlowKt;

public class WrappedFlow extends FlowSource {
    public WrappedFlow(int kind, FlowSource flow) {
        super(FlowKt.distinctUntilChanged(flow));
    }
}
