// Stand-in for kotlinx.coroutines.CoroutineScope.
package app.coroutines;

public interface ConsentScope extends kotlinx.coroutines.CoroutineScope {
}
