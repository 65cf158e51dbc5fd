// One continuation seen under each renamed name of kotlin.coroutines.Continuation.
package coroutines;

public interface AnyContinuation extends Continuation<Object>, continuations.Continuation<Object>,
        continuations.Continuation2<Object>, continuations.ContinuationCallback<Object>,
        continuation.Continuation<Object>, continuation.Continuation2<Object> {
}
