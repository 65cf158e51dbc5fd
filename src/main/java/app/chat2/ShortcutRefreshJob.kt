package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the update of the shortcut with the given key on the manager's dispatcher.
 */
class ShortcutRefreshJob(
    private val owner: MessageSyncManager,
    private val key: String
) {
    /**
     * Suspends the caller until the update for key finishes on the owner's dispatcher.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(owner.ioDispatcher, ShortcutUpdateBlock(key, owner, null))
    }
}
