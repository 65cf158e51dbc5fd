package a8;

import kotlin.coroutines.Continuation;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its plain name: invokeSuspend and m as the callers name them.
public abstract class SuspendLambda extends i_2 implements Y7.Continuation<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }

    @Override
    public Y7.d_2 m(Y7.d_2 completion, Object value) {
        return m(completion instanceof Y7.Continuation ? (Y7.Continuation) completion : new Y7.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        }, value);
    }

    public Y7.Continuation m(Y7.Continuation completion, Object value) {
        Y7.d_2 created = super.m((Y7.d_2) completion, value);
        return created instanceof Y7.Continuation ? (Y7.Continuation) created : null;
    }
}
