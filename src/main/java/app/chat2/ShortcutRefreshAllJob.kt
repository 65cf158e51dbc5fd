package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the shortcuts update on the manager's dispatcher.
 */
class ShortcutRefreshAllJob(
    private val owner: MessageSyncManager
) {
    /**
     * Suspends until ShortcutsBlock finishes on the owner's dispatcher.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(owner.ioDispatcher, ShortcutsBlock(owner, null, 0))
    }
}
