// Stand-in for kotlinx.coroutines.BuildersKt.launch under a renamed name; hands on to it.
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    // The mask is ignored; start is always DEFAULT.
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object block, int mask) {
        CoroutineContext ctx = context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        return new Job(BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (Function2) block));
    }
}
