/*
 * Holds the saved state of a suspended InputAwaiter.await call and resumes it by calling await
 * again with this continuation.
 */
package app.billing.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public P0.D source;
    public P0.l_2 target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resume instead of a fresh call.
        label |= 0x80000000;
        return InputAwaiter.await(null, null, this);
    }

    public InvokeContinuation(Continuation completion) {
        super(completion);
    }
}
