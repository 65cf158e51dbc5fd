// Stands in for a FlowCollector lambda of a flow's clearing coroutine: takes each event and keeps the last one.
package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorSwitch implements FlowCollector<Object> {
    public final int kind;
    public final Object tracker;
    public final Object entry;
    public volatile Object last;

    public CollectorSwitch(int kind, Object tracker, Object entry) {
        this.kind = kind;
        this.tracker = tracker;
        this.entry = entry;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        last = value;
        return Unit.INSTANCE;
    }
}
