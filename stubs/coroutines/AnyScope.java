// One coroutine scope seen under each renamed name of kotlinx.coroutines.CoroutineScope.
package coroutines;

public interface AnyScope extends ConsentScope, Scope, TaskScope, scopes.ConsentScope, async.ConsentScope,
        lifecycle.LifecycleScope, concurrency.CoroutineScope, app.consent.ConsentScope {
}
