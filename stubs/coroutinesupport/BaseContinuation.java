// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a suspended call) under another package.
package coroutinesupport;

public abstract class BaseContinuation extends coroutines.BaseContinuation {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
