/*
 * Holds the saved state of a suspended AppUtils.awaitFloatValue call, including a FloatRef, and
 * re-enters that function with this continuation when resumed.
 */
package app.billing.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import app.util.AppUtils;

public final class SuspendContinuationA extends ContinuationImpl {
    public Ref.FloatRef source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit in label tells awaitFloatValue that this call resumes a suspension.
        label |= 0x80000000;
        return AppUtils.awaitFloatValue(null, 0.0F, this);
    }

    public SuspendContinuationA(Continuation completion) {
        super(completion);
    }
}
