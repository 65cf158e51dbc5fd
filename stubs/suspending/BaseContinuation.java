// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a suspended call).
package suspending;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.AnyContinuation {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
