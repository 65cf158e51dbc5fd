/*
 * Continuation state for AccountSettingsClient.queryTermsStatus: on resumption it stores the
 * result, sets the top bit of label and calls queryTermsStatus again with itself.
 */
package pl.pellefen.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSettingsContinuation extends ContinuationImpl {
    public int label;
    public final AccountSettingsClient owner;
    public Object result;

    public LoadSettingsContinuation(AccountSettingsClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryTermsStatus(this);
    }
}
