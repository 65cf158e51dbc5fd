/*
 * Resumption step that stores the result, sets the top bit of label, and re-enters
 * AppUtils.requestInAppReview with itself as the continuation.
 */
package coroutine;

import continuations.Continuation;

import helpers.AppUtils;

import suspending.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.requestInAppReview(null, this);
    }
}
