// Stands in for kotlinx.coroutines.CoroutineScope under a renamed name.
package lifecycle;

public interface LifecycleScope extends kotlinx.coroutines.CoroutineScope {
}
