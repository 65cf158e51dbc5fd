// Stand-in for kotlinx.coroutines.CoroutineScope under another name.
package app.heap;

public interface ScopeHolder extends kotlinx.coroutines.CoroutineScope {
}
