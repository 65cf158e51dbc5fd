// Stand-in for kotlinx.coroutines' builders (shrunk name): launch, withContext, runBlocking and scopes, handed on to kotlinx.
package y8;

import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.SupervisorKt;

public final class w_2 {
    private w_2() {
    }

    // launch: the block gets a scope of the shrunk type as its receiver.
    public static q0_2 x(Object scope, Object context, v_2 start, Object block, int defaults) {
        // The defaults mask is ignored: a null start becomes CoroutineStart.DEFAULT and a null
        // context the empty context, as kotlinx's own defaults do, while a scope argument that is
        // neither a scope nor a context falls back to GlobalScope.
        return new q0_2(BuildersKt.launch(scope(scope), context(context),
                start == null ? CoroutineStart.DEFAULT : start.a, body(block)));
    }

    // withContext
    public static Object I(Object context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context(context), body(block), continuation);
    }

    // runBlocking
    public static Object I(Object context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context(context), body(block));
    }

    public static Object B(Object context, Object block) throws InterruptedException {
        return I(context, block);
    }

    public static Object C(Object block) throws InterruptedException {
        return I(null, block);
    }

    // CoroutineScope(context): a ContextScope (with a Job added when the context has none)
    public static D8.d_2 b(Object context) {
        return new D8.d_2(CoroutineScopeKt.CoroutineScope(context(context)).getCoroutineContext());
    }

    // SupervisorJob()
    public static kotlinx.coroutines.CompletableJob d() {
        return SupervisorKt.SupervisorJob(null);
    }

    // Executor.asCoroutineDispatcher()
    public static kotlinx.coroutines.CoroutineDispatcher n(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /**
     * A scope passed as a context stands for its coroutine context; anything else must be a
     * CoroutineContext, or the cast throws ClassCastException.
     */
    static CoroutineContext context(Object context) {
        if (context == null) {
            return EmptyCoroutineContext.INSTANCE;
        }
        if (context instanceof kotlinx.coroutines.CoroutineScope) {
            return ((kotlinx.coroutines.CoroutineScope) context).getCoroutineContext();
        }
        return (CoroutineContext) context;
    }

    static kotlinx.coroutines.CoroutineScope scope(Object scope) {
        if (scope instanceof kotlinx.coroutines.CoroutineScope) {
            return (kotlinx.coroutines.CoroutineScope) scope;
        }
        if (scope instanceof CoroutineContext) {
            return CoroutineScopeKt.CoroutineScope((CoroutineContext) scope);
        }
        return GlobalScope.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Function2 body(Object block) {
        Function2<Object, Object, Object> function = (Function2<Object, Object, Object>) block;
        return (Function2<kotlinx.coroutines.CoroutineScope, Object, Object>) (receiver, continuation) -> function.invoke(
                receiver instanceof CoroutineScope ? receiver : new Scope(receiver),
                // shrunk suspend lambdas (n8.i_2, a8.SuspendLambda, a8.i_2 ...) cast their completion to a shrunk continuation type
                continuation instanceof l8.d_2 && continuation instanceof Y7.Continuation ? continuation : new Completion((kotlin.coroutines.Continuation<Object>) continuation));
    }

    static final class Completion implements l8.d_2<Object>, Y7.Continuation<Object> {
        private final kotlin.coroutines.Continuation<Object> real;

        Completion(kotlin.coroutines.Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }

    // The receiver of a launched block, as the shrunk scope type the project's blocks cast to.
    static final class Scope implements CoroutineScope {
        private final kotlinx.coroutines.CoroutineScope scope;

        Scope(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
