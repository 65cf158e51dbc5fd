/*
 * Continuation state for AccountSettingsClient.fetchSettings: on resumption it stores the result,
 * sets the top bit of label and calls fetchSettings again with itself.
 */
package pl.pellefen.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSettingsContinuation extends ContinuationImpl {
    public int label;
    public final AccountSettingsClient owner;
    public Object result;

    public FetchSettingsContinuation(AccountSettingsClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSettings(this);
    }
}
