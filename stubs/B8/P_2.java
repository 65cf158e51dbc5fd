// Stand-in for kotlinx.coroutines.flow's SafeFlow (shrunk name): runs a suspend block against each collector; b collects.
package B8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class P_2<T> implements h_2<T> {
    private final Object block;

    public P_2(Object block) {
        this.block = block;
    }

    public Object b(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return collect(collector, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        if (block instanceof kotlinx.coroutines.flow.Flow) {
            return ((kotlinx.coroutines.flow.Flow<T>) block).collect(collector, continuation);
        }
        // The block receives the collector as passed in, whereas the library's SafeFlow wraps it
        // in a SafeCollector that rejects emits from another coroutine context.
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(collector, continuation);
    }
}
