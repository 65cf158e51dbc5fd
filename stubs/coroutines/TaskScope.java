// Stands in for kotlinx.coroutines.CoroutineScope under a renamed name.
package coroutines;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
