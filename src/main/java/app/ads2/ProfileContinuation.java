/*
 * Keeps the state of a suspended AdLoaderHolder.load call. On resume it records the result and
 * re-enters the static load with the held holder, a null second argument and itself, so load
 * continues from label.
 */
package app.ads2;

import app.support.AdLoaderHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final AdLoaderHolder holder;

    public ProfileContinuation(AdLoaderHolder adLoaderHolder, ContinuationImpl completion) {
        super(completion);
        this.holder = adLoaderHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return AdLoaderHolder.load(this.holder, null, this);
    }
}
