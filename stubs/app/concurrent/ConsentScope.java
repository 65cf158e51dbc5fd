// Stand-in for kotlinx.coroutines.CoroutineScope.
package app.concurrent;

public interface ConsentScope extends kotlinx.coroutines.CoroutineScope {
}
