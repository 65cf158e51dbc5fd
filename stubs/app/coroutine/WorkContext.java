// Stands in for a coroutine context that runs blocks on an executor (y8.U_2 is one).
package app.coroutine;

public interface WorkContext extends kotlin.coroutines.CoroutineContext {
}
