package B8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Stand-in for kotlinx.coroutines.flow's ReadonlyStateFlow (shrunk name): a read-only view of a.
public class O_2<T> implements d0<T> {
    public final f0_2<T> a;

    @SuppressWarnings("unchecked")
    public O_2(Object source) {
        this.a = source instanceof f0_2 ? (f0_2<T>) source : null;
    }

    @Override
    public T getValue() {
        return a.getValue();
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return a.collect(collector, continuation);
    }
}
