// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name.
package app.continuation;

public abstract class BaseContinuation extends coroutines.BaseContinuation {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
