// Stands in for kotlinx.coroutines' coroutineScope and launch under a plain name.
package kotlinx;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static coroutines.LaunchedTask launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object start, Object block, int mask) {
        return coroutines.CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Object coroutineScope(Function2 block, Continuation completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, completion);
    }
}
