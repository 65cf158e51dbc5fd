/*
 * Carries the resume data and a label for ContactViewModel.refreshContactState. Each invokeSuspend
 * stores the data, sets the label's sign bit and calls refreshContactState again with this object.
 */
package app.contacts4;

import coroutine.BaseContinuation;

public final class ViewModelStateContinuation extends BaseContinuation {
    public final ContactViewModel viewModel;
    public Object result;
    public int label;

    public ViewModelStateContinuation(ContactViewModel viewModel, BaseContinuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // For example, a label of 1 becomes 1 | 0x80000000, which is -2147483647. The lower bits
        // are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshContactState(this);
    }
}
