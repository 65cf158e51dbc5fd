// Stands in for Compose's collectAsState: a state that follows a flow while it is remembered.
package runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowState extends l0.j0_2 implements RememberObserver, Function2<Object, Continuation<? super Unit>, Object> {
    /**
     * Collection runs on the unconfined dispatcher in one shared scope, so setValue runs on the
     * emitting thread; Compose collects in the composition's effect context.
     */
    private static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final Object flow;
    private Job job;

    private FlowState(Object flow, Object initial) {
        super(flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : initial);
        this.flow = flow;
    }

    public static FlowState collect(Object flow, Object initial, Composer composer) {
        boolean changed = composer.changed(flow);
        Object held = composer.rememberedValue();
        if (changed || !(held instanceof FlowState)) {
            held = new FlowState(flow, initial);
            composer.updateRememberedValue(held);
        }
        return (FlowState) held;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        setValue(value);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRemembered() {
        if (flow instanceof Flow && job == null) job = FlowKt.launchIn(FlowKt.onEach((Flow<Object>) flow, this), SCOPE);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
        job = null;
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
