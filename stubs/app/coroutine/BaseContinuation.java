// Stand-in for Kotlin's ContinuationImpl under one more name; hands on to continuations.BaseContinuation.
package app.coroutine;

public abstract class BaseContinuation extends continuations.BaseContinuation {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
