/*
 * Keeps the state of a suspended MultiHolder.shouldShowInterstitial call. On resume it records the
 * result and re-enters the static method with the held holder, a null second argument and itself,
 * so the call continues from label.
 */
package app.ads2;

import app.support.MultiHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final MultiHolder holder;

    public SessionContinuation(MultiHolder multiHolder, ContinuationImpl completion) {
        super(completion);
        this.holder = multiHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return MultiHolder.shouldShowInterstitial(this.holder, null, this);
    }
}
