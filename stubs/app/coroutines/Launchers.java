// Stand-in for kotlinx-coroutines' launch/coroutineScope entry points; hands on to kotlinx-coroutines.
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launchers {
    private Launchers() {
    }

    /** A suspend block as kotlinx wants it: a Function2, or a compiled suspend lambda started through create. */
    @SuppressWarnings("unchecked")
    public static Function2<Object, Continuation<Object>, Object> block(Object block) {
        if (block instanceof Function2) return (Function2<Object, Continuation<Object>, Object>) block;
        BaseContinuationImpl lambda = (BaseContinuationImpl) block;
        return (receiver, completion) -> {
            lambda.create(receiver, completion).resumeWith(Unit.INSTANCE);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block) {
        // A null context or start becomes EmptyCoroutineContext or DEFAULT here, where kotlinx's
        // launch throws NullPointerException on null.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, (Function2) block(block));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withScope(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block(block), continuation);
    }
}
