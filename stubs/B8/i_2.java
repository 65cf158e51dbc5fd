// Stand-in for kotlinx.coroutines.flow.FlowCollector (shrunk name): h is emit.
package B8;

import kotlin.coroutines.Continuation;

public interface i_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object h(Object value, Y7.d_2 continuation);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object emit(Object value, Continuation continuation) {
        return h(value, Y7.d_2.of(continuation));
    }
}
