/*
 * Continuation object for ProfileViewModel.loadAvatar: invokeSuspend stores the resumed result,
 * sets the top bit of label, and calls loadAvatar again with this same object.
 */
package pl.pellefen.profiles.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileViewModel viewModel;

    public ProfileLoadContinuation(ProfileViewModel profileViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.loadAvatar(this.viewModel, this);
    }
}
