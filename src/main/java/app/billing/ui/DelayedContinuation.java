/*
 * Holds the saved state of a suspended RouletteProfile.await call and re-enters it on resume with
 * this object as the continuation.
 */
package app.billing.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public P0.D source;
    public k8.t_2 target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label lets await tell a resumed call apart from a fresh one.
        label |= 0x80000000;
        return RouletteProfile.await(null, 0L, this);
    }

    public DelayedContinuation(Continuation completion) {
        super(completion);
    }
}
