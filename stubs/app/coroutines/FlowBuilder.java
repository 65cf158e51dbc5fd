// Stands in for kotlinx-coroutines' callbackFlow builder; the window-layout block gives its one value.
package app.coroutines;

import app.windowlayout.LayoutInfoBlock;
import kotlinx.coroutines.flow.FlowKt;

public class FlowBuilder extends FlowSource {
    public FlowBuilder(LayoutInfoBlock block, Object context, int capacity, Object overflow) {
        super(FlowKt.flowOf(block.currentFeatures()));
    }
}
