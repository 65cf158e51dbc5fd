// Stands in for kotlinx.coroutines.CoroutineScope under a renamed name.
package scopes;

public interface ConsentScope extends kotlinx.coroutines.CoroutineScope {
}
