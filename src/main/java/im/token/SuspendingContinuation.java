/*
 * Continuation for resuming FieldValue.getToken: it stores the resume result, sets the highest bit
 * of save, and calls getToken again with zero and itself, so the call continues from this saved
 * state.
 */
package im.token;

import coroutinesjvm.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public long J$0;
    public final FieldValue owner;
    public Object result;
    public int save;

    public SuspendingContinuation(FieldValue fieldValue, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = fieldValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.save |= Integer.MIN_VALUE;
        return this.owner.getToken(0L, this);
    }
}
