// Stand-in for kotlinx.coroutines.flow.FlowCollector; one implementer names its emit trimMemory.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface SuspendFunction extends FlowCollector<Object> {
    @Override
    default Object emit(Object value, Continuation completion) {
        return trimMemory(value, completion);
    }

    /**
     * Unless an implementer overrides this, emit throws UnsupportedOperationException.
     */
    default Object trimMemory(Object value, Continuation completion) {
        throw new UnsupportedOperationException();
    }
}
