// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its plain name: invokeSuspend as the callers
// name it.
package a8;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }
}
