/*
 * Continuation that re-enters ChatManager.load with itself when resumed.
 */
package chat2;

import coroutines.BaseContinuation;

public final class LoadContinuation extends BaseContinuation {
    public int label;
    public final ChatManager owner;
    public Object result;

    public LoadContinuation(ChatManager chatManager, BaseContinuation continuation) {
        super(continuation);
        this.owner = chatManager;
    }

    @Override // coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, then sets the sign bit of label (1 becomes 0x80000001) before
        // calling load again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
