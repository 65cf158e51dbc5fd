// Stand-in for kotlinx.coroutines.CoroutineScope.
package app.coroutine;

public interface ConsentScope extends kotlinx.coroutines.CoroutineScope {
}
