/*
 * Continuation state for AccountSettingsClient.updateSettings: on resumption it stores the result,
 * sets the top bit of label and calls updateSettings again, passing null for all eight value
 * parameters and itself as the continuation.
 */
package pl.pellefen.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSettingsContinuation extends ContinuationImpl {
    public int label;
    public final AccountSettingsClient owner;
    public Object result;

    public SaveSettingsContinuation(AccountSettingsClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSettings(null, null, null, null, null, null, null, null, this);
    }
}
