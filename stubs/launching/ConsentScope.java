// Stands in for kotlinx.coroutines.CoroutineScope under a renamed name.
package launching;

public interface ConsentScope extends kotlinx.coroutines.CoroutineScope {
}
