/*
 * Coroutine body bound to the directory view model that keeps its queue of pending ad loads topped
 * up to two. invoke makes a fresh copy holding the scope and runs its body at once. create stores
 * the scope in p$ so invokeSuspend can start async loads in it.
 */
package app.braledex.ui;

import com.google.android.gms.internal.measurement.X1_2;

import continuations.SuspendBlock;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PrefetchCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * The coroutine scope given to create, in which invokeSuspend starts the loads.
     */
    public Object p$;
    public final app.braledex.ui.PublicDirectoryViewModel this$0;

    public PrefetchCoroutine(app.braledex.ui.PublicDirectoryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        PrefetchCoroutine coroutine = (PrefetchCoroutine) this.create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        PrefetchCoroutine coroutine = new PrefetchCoroutine(this.this$0, completion);
        coroutine.p$ = scope;
        return coroutine;
    }

    /**
     * Example: with one load queued, the loop starts one more AdFetchContinuation load. With two
     * or more queued, it starts none.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        app.braledex.ui.PublicDirectoryViewModel viewModel = this.this$0;
        ConcurrentLinkedQueue pendingLoads = viewModel.pendingLoads;
        CoroutineScope scope = (CoroutineScope) this.p$;

        X1_2.A(result);
        // Keep two ad loads running ahead of the list.
        while (pendingLoads.size() < 2)
            pendingLoads.add(CoroutineLauncher.async(scope, null, new AdFetchContinuation(viewModel, null), 3));
        return Unit.INSTANCE;
    }
}
