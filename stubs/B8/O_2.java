// Stand-in for kotlinx.coroutines.flow's ReadonlyStateFlow (shrunk name): a read-only view of a.
package B8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class O_2 implements d0<Object> {
    public final f0_2<Object> a;

    @SuppressWarnings("unchecked")
    public O_2(Object source) {
        this.a = source instanceof f0_2 ? (f0_2<Object>) source : null;
    }

    @Override
    public Object getValue() {
        return a.getValue();
    }

    /** Writes through to a, for Kotlin callers that hold the flow under this type. */
    public void setValue(Object value) {
        a.setValue(value);
    }

    @Override
    public Object collect(FlowCollector<Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return a.collect(collector, continuation);
    }
}
