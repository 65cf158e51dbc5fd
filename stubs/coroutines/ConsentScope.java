// Stands in for kotlinx.coroutines.CoroutineScope under a renamed name (context is coroutineContext).
package coroutines;

public interface ConsentScope extends kotlinx.coroutines.CoroutineScope {
    default kotlin.coroutines.CoroutineContext context() {
        return getCoroutineContext();
    }
}
