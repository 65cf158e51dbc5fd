package a8;

import kotlin.coroutines.Continuation;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk name): the real one; o is invokeSuspend, m is create.
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Y7.d_2<Object> {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Object o(Object result) {
        throw new AbstractMethodError(getClass().getName() + ".o");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }

    public Y7.d_2 m(Y7.d_2 completion, Object value) {
        Continuation created = m((Continuation) completion, value);
        return created instanceof Y7.d_2 ? (Y7.d_2) created : Y7.d_2.of(created);
    }

    public Continuation m(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) m(Y7.d_2.of((Continuation<Object>) completion), value);
    }
}
