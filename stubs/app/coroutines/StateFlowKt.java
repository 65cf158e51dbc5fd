// Stand-in for kotlinx.coroutines.flow's MutableSharedFlow/MutableStateFlow builders under renamed names; hands on to them.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StateFlowKt {
    private StateFlowKt() {
    }

    /** The bits of mask mark the arguments left at their defaults: 1 replay, 2 extra capacity, 4 overflow. */
    public static SharedFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow overflow, int mask) {
        return new Shared(SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow));
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return new State(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }

    static class Shared implements SharedFlow {
        final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow;

        Shared(kotlinx.coroutines.flow.MutableSharedFlow<Object> flow) {
            this.flow = flow;
        }

        @Override
        public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public boolean r(Object value) {
            return flow.tryEmit(value);
        }

        @Override
        public void q() {
            flow.resetReplayCache();
        }
    }

    static final class State extends Shared implements MutableStateFlow {
        final kotlinx.coroutines.flow.MutableStateFlow<Object> state;

        State(kotlinx.coroutines.flow.MutableStateFlow<Object> state) {
            super(state);
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public boolean j(Object expect, Object update) {
            if (expect == null) {
                state.setValue(update);
                return true;
            }
            return state.compareAndSet(expect, update);
        }
    }
}
