/*
 * Resumption state for a suspending ParticipantAdapter.execute call: when resumed, it stores the
 * result, flags label and re-enters execute with itself.
 */
package app.coroutine;

import android.content.Context;

import a8.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final ParticipantAdapter outer;

    public ResultContinuation(ParticipantAdapter participantAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.outer = participantAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The same continuation goes back into execute with a null first argument, carrying the
        // stored result and the flagged label.
        return this.outer.execute(null, this);
    }
}
