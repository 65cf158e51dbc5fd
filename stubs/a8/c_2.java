// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk name): the real one, o is invokeSuspend.
package a8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Y7.d_2<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    /**
     * Throws when not overridden, where kotlin's invokeSuspend is abstract.
     */
    public Object o(Object result) {
        throw new AbstractMethodError(getClass().getName() + ".o");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
