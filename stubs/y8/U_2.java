// Stand-in for kotlinx.coroutines' executor dispatcher (shrunk name): runs each block on the executor.
package y8;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class U_2 extends kotlinx.coroutines.CoroutineDispatcher implements app.coroutine.WorkContext {
    public final Executor a;

    public U_2(Executor executor) {
        this.a = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        a.execute(block);
    }
}
