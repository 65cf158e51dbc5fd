// Stand-in for kotlinx.coroutines.flow's combine of two flows (shrunk name).
package B8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class J_2<T> implements h_2<T> {
    private final kotlinx.coroutines.flow.Flow<T> combined;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public J_2(kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second, Object transform) {
        this.combined = FlowKt.combine(first, second, (kotlin.jvm.functions.Function3) transform);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return combined.collect(collector, continuation);
    }
}
