/*
 * Holds the suspended state of the view model's loadNextAd. On resumption it stores the result,
 * sets the sign bit of flags and calls loadNextAd again with itself.
 */
package app.braledex.ui;

import continuations.BaseContinuation;

public final class FetchContinuation extends BaseContinuation {
    public Object result;
    public int flags;
    public final app.braledex.ui.PublicDirectoryViewModel this$0;

    public FetchContinuation(app.braledex.ui.PublicDirectoryViewModel viewModel, BaseContinuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.loadNextAd(this);
    }
}
