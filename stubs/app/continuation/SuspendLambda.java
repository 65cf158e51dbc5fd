// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name.
package app.continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
