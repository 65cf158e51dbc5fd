// Stand-in for kotlinx.coroutines.flow's builders (shrunk name): b MutableStateFlow, a MutableSharedFlow, l flowOn.
package B8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class V_2 {
    private V_2() {
    }

    public static f0_2 b(Object value) {
        return new State<>(StateFlowKt.MutableStateFlow(value));
    }

    public static U_2 a(int replay, int extraBufferCapacity, Object overflow, int mask) {
        kotlinx.coroutines.channels.BufferOverflow o = overflow == null || (mask & 4) != 0
                ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND
                : kotlinx.coroutines.channels.BufferOverflow.valueOf(String.valueOf(overflow));
        return new Shared<>(SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity, o));
    }

    public static h_2 l(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.CoroutineContext context) {
        return new Wrapped<>(FlowKt.flowOn(flow, context));
    }

    static class Wrapped<T> implements h_2<T> {
        final kotlinx.coroutines.flow.Flow<T> flow;

        Wrapped(kotlinx.coroutines.flow.Flow<T> flow) {
            this.flow = flow;
        }

        @Override
        public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
            return flow.collect(collector, continuation);
        }
    }

    static class Shared<T> extends Wrapped<T> implements U_2<T> {
        final MutableSharedFlow<T> shared;

        Shared(MutableSharedFlow<T> shared) {
            super(shared);
            this.shared = shared;
        }

        @Override
        public boolean r(T value) {
            return shared.tryEmit(value);
        }

        @Override
        public void q() {
            shared.resetReplayCache();
        }
    }

    static final class State<T> extends Shared<T> implements f0_2<T> {
        final MutableStateFlow<T> state;

        State(MutableStateFlow<T> state) {
            super(state);
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(T value) {
            state.setValue(value);
        }

        @Override
        public boolean j(T expect, T update) {
            // The shrunk updateState: with no expected value the update is unconditional (setValue).
            if (expect == null) {
                state.setValue(update);
                return true;
            }
            return state.compareAndSet(expect, update);
        }
    }
}
