package y8;

// Stand-in for a launched coroutine's Job (shrunk name): a is the kotlinx job it runs as.
public final class q0_2 implements b0 {
    public final kotlinx.coroutines.Job a;

    public q0_2(kotlinx.coroutines.Job job) {
        this.a = job;
    }

    @Override
    public void c(java.util.concurrent.CancellationException cause) {
        a.cancel(cause);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void h(Object handler) {
        a.invokeOnCompletion((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) handler);
    }
}
