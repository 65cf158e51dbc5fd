package app.roulette;

import a8.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouletteViewModel owner;

    public RetryContinuation(RouletteViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so isTextMessagesEnabled continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return RouletteViewModel.isTextMessagesEnabled(this.owner, this);
    }
}
