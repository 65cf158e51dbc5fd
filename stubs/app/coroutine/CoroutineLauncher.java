// Stand-in for kotlinx-coroutines' BuildersKt.launch and coroutineScope; hands on to kotlinx-coroutines.
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return app.coroutines.Launchers.launch(scope, context, start, block);
    }

    /** withContext: runs the block in the given work context and suspends until it ends. */
    public static Object launch(WorkContext context, Object block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (kotlin.jvm.functions.Function2) block, continuation);
    }

    public static Object withScope(Object block, Continuation continuation) {
        return app.coroutines.Launchers.withScope(block, continuation);
    }
}
