// Stands in for kotlinx-coroutines' Flow under another name: hands collection on to a kotlinx flow.
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class FlowSource implements Flow<Object> {
    public final Flow<Object> flow;

    public FlowSource(Flow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
