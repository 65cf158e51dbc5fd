// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk name): p is create, r invokeSuspend.
package n8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements l8.d_2<Object> {
    public final int arity;

    public i_2(int arity, l8.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract l8.d_2 p(Object value, l8.d_2<?> completion);

    public abstract Object r(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        if (completion instanceof l8.d_2) {
            return p(value, (l8.d_2) completion);
        }
        Continuation<Object> real = (Continuation<Object>) completion;
        // A plain Continuation reaches p wrapped in a forwarding l8.d_2 rather than as it is,
        // unlike Kotlin's own suspend lambdas, whose create passes completion on unchanged.
        return p(value, new l8.d_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        });
    }
}
