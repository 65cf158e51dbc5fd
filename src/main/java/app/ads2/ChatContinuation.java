/*
 * Keeps the state of a suspended AdDisplayPolicy.canShowInterstitial call. On resume it stores the
 * result and re-enters that method with this object, so the method continues from the saved label.
 */
package app.ads2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final AdDisplayPolicy policy;

    public ChatContinuation(AdDisplayPolicy adDisplayPolicy, ContinuationImpl completion) {
        super(completion);
        this.policy = adDisplayPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.policy.canShowInterstitial(null, this);
    }
}
