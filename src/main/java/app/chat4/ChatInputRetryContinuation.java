package app.chat4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatInputRetryContinuation extends ContinuationImpl {
    public ReviewManager retryOwner;
    public Object result;
    public int label;
    public final ReviewManager owner;

    public ChatInputRetryContinuation(ReviewManager controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering maybeLoadReviewInfo() with this same continuation
        // follows the Kotlin convention for marking a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.maybeLoadReviewInfo(this);
    }
}
