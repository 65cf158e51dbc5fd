// Stands in for kotlinx.coroutines.flow.FlowCollector under a plain name: invoke is emit.
package flow;

import continuations.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object invoke(Object value, Continuation2 continuation);

    @Override
    @SuppressWarnings("unchecked")
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (continuation instanceof Continuation2) {
            return invoke(value, (Continuation2) continuation);
        }
        Continuation<Object> real = (Continuation<Object>) continuation;
        return invoke(value, new Continuation2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        });
    }
}
