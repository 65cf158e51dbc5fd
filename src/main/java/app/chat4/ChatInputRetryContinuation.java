package app.chat4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatInputRetryContinuation extends ContinuationImpl {
    public ChatScreenController retryOwner;
    public Object result;
    public int label;
    public final ChatScreenController owner;

    public ChatInputRetryContinuation(ChatScreenController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering retry() with this same continuation
        // follows the Kotlin convention for marking a resumption.
        this.label |= Integer.MIN_VALUE;
        return ChatScreenController.retry(this.owner, this);
    }
}
