// Stands in for kotlin.coroutines.Continuation under a renamed name.
package continuations;

public interface ContinuationCallback<T> extends kotlin.coroutines.Continuation<T> {
}
