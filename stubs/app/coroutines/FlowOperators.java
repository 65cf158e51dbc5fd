// Stands in for kotlinx-coroutines' flow operators under another name.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOperators {
    private FlowOperators() {
    }

    public static FlowSource flowOn(FlowSource flow, CoroutineContext context) {
        return new FlowSource(FlowKt.flowOn(flow, context));
    }
}
