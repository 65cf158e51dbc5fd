// Stands in for kotlin.coroutines.CoroutineContext under a renamed name.
package continuations;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
