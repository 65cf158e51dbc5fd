/*
 * Continuation frame for CallbackQueue.process. Its fields carry values across suspension points,
 * and resuming stores the result, flags the label and re-enters process with this frame.
 */
package app.concurrent;

import app.callbacks.CallbackQueue;

import y8.q0_2;

public final class SuspendingContinuation extends a8.c_2 {
    public long offsetEnd;
    public long offsetCurrent;
    public long offsetStart;
    public q0_2 stateFlow;
    public Object result;
    public int label;
    public final CallbackQueue owner;

    public SuspendingContinuation(CallbackQueue callbackQueue, Y7.d_2 completion) {
        super(completion);
        this.owner = callbackQueue;
    }

    @Override // a8.c_2
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit on every resume before re-entering process; the other bits of label
        // are left intact.
        this.label |= Integer.MIN_VALUE;
        return CallbackQueue.process(this.owner, this);
    }
}
