// Stands in for AndroidX lifecycle's LifecycleCoroutineScope: a main-thread scope cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class LifecycleCoroutineScope implements CoroutineScope {
    LifecycleCoroutineScope() {}

    /** launch in this scope (block: a suspend block, Kotlin's or the shrunk build's) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Job d(Object block) {
        return BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** launchWhenStarted: the block starts once the lifecycle has reached STARTED (it is not paused afterwards). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Job launchWhenStarted(Function2 block) {
        Lifecycle lifecycle = ((Impl) this).lifecycle;
        Job job = BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, block);
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            job.start();
        } else {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        lifecycle.removeObserver(this);
                        job.start();
                    }
                }
            });
        }
        return job;
    }

    static LifecycleCoroutineScope of(Lifecycle lifecycle) {
        if (lifecycle.scope == null) {
            Impl impl = new Impl(lifecycle, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            lifecycle.scope = impl;
            // This stub adds the observer at once on the calling thread, whereas AndroidX
            // registers it from a coroutine on the main dispatcher.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) JobKt.cancel(impl.context, null);
            else lifecycle.addObserver(impl);
        }
        return lifecycle.scope;
    }

    private static final class Impl extends LifecycleCoroutineScope implements LifecycleEventObserver {
        final Lifecycle lifecycle;
        final CoroutineContext context;

        Impl(Lifecycle lifecycle, CoroutineContext context) {
            this.lifecycle = lifecycle;
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycle.removeObserver(this);
                JobKt.cancel(context, null);
            }
        }
    }
}
