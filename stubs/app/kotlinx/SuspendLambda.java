// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a plain name: invoke(result) is
// invokeSuspend; as a Kotlin three-argument suspend function it runs its apply.
package app.kotlinx;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Object invoke(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return invoke(result);
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        return ((app.functions.TriFunction) this).apply(first, second,
                app.continuations.Continuation2.of((kotlin.coroutines.Continuation<Object>) continuation));
    }
}
