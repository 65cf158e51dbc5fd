// Stands in for kotlinx.coroutines.CoroutineScope under a renamed name.
package coroutines;

public interface ConsentScope extends kotlinx.coroutines.CoroutineScope {
}
