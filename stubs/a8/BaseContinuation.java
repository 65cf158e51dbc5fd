// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under another name: resume is invokeSuspend.
package a8;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends c_2 {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    /**
     * Throws at run time; kotlin's invokeSuspend is abstract.
     */
    public Object resume(Object result) {
        throw new AbstractMethodError(getClass().getName() + ".resume");
    }

    @Override
    public Object o(Object result) {
        return resume(result);
    }
}
