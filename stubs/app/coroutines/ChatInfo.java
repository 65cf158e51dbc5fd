// Stand-in for kotlinx's read-only view of a shared flow (asSharedFlow) under a renamed name: a is the flow it shows.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatInfo implements B8.L_2<Object> {
    public final SharedFlow a;

    public ChatInfo(SharedFlow flow) {
        this.a = flow;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return a.collect(collector, continuation);
    }
}
