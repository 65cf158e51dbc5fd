// Stands in for androidx.lifecycle.LifecycleCoroutineScope (a CoroutineScope that also launches when started).
package lifecycle;

public interface LifecycleScope extends kotlinx.coroutines.CoroutineScope {
    /** Runs the block in this scope (the scope's owner is started while its screen shows). */
    default Object launchWhenStarted(Object block) {
        return coroutines.CoroutineLauncher.launch(this, null, null, block, 3);
    }
}
