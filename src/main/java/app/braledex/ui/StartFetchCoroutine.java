/*
 * Coroutine body bound to the directory view model that starts one ad load and appends its
 * Deferred to the pendingLoads queue. It does not check the queue size, so each run adds exactly
 * one entry: a queue of two grows to three. invoke copies the coroutine with the scope and runs
 * the body at once.
 */
package app.braledex.ui;

import com.google.android.gms.internal.measurement.X1_2;

import continuations.SuspendBlock;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class StartFetchCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public Object p$;
    public final app.braledex.ui.PublicDirectoryViewModel this$0;

    public StartFetchCoroutine(app.braledex.ui.PublicDirectoryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        StartFetchCoroutine coroutine = (StartFetchCoroutine) this.create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        StartFetchCoroutine coroutine = new StartFetchCoroutine(this.this$0, completion);
        coroutine.p$ = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The scope stored by create, in which the load is started.
        final CoroutineScope receiver$0 = (CoroutineScope) this.p$;

        X1_2.A(result);
        Deferred pendingLoad = CoroutineLauncher.async(receiver$0,
        null, new AdLoadContinuation(this.this$0, null), 3);

        this.this$0.pendingLoads.add(pendingLoad);
        return Unit.INSTANCE;
    }
}
