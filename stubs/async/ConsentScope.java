// Stands in for kotlinx.coroutines.CoroutineScope under a renamed name.
package async;

public interface ConsentScope extends kotlinx.coroutines.CoroutineScope {
}
