// Stands in for kotlinx.coroutines.BuildersKt (launch, async, runBlocking, withContext); hands on to it.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    static CoroutineContext context(Object context) {
        return context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
    }

    static CoroutineStart start(Object start) {
        return start == null ? CoroutineStart.DEFAULT : (CoroutineStart) start;
    }

    /** mask marks the arguments left at their defaults (bit 1 context, bit 2 start); null means the default too. */
    public static LaunchedTask launch(CoroutineScope scope, Object context, Object start, Object block, int mask) {
        // mask is ignored, so a non-null value in a slot marked default is still cast and used,
        // unlike Kotlin's launch$default.
        return new LaunchedTask(BuildersKt.launch(scope, context(context), start(start), (Function2) block));
    }

    public static Deferred async(CoroutineScope scope, Object context, Object block, int mask) {
        // Any start is dropped: async here always uses CoroutineStart.DEFAULT, unlike the library,
        // which takes a start argument.
        return BuildersKt.async(scope, context(context), CoroutineStart.DEFAULT, (Function2) block);
    }

    public static Object runBlocking(Object context, Object block) {
        try {
            return BuildersKt.runBlocking(context(context), (Function2) block);
        } catch (InterruptedException e) {
            return CoroutineLauncher.<RuntimeException>rethrow(e);
        }
    }

    private static <E extends Throwable> Object rethrow(Throwable e) throws E {
        throw (E) e;
    }

    public static Object runWith(Object context, Object block, Continuation continuation) {
        return withContext(context, block, continuation);
    }

    public static Object withContext(Object context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context(context), (Function2) block, continuation);
    }
}
