// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its plain name.
package a8;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }
}
