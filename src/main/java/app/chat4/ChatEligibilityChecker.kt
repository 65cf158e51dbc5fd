/*
 * Looks up a cached directory entry for the owner of an archived chat, returning null for any chat
 * that is not archived.
 */
package app.chat4

import app.braledex.BraledexRepository
import app.braledex.FetchCachedTask
import kotlinx.coroutines.Dispatchers
import pl.pellefen.braledex.client.BraledexContact as BraledexEntry
import kotlinx.coroutines.withContext

class ChatEligibilityChecker(
    private val manager: ReviewManager
) {
    suspend fun check(): BraledexEntry? {
        var content: BraledexEntry? = null

        if (manager.chat.isArchived) {
            // The owner must be non-null for archived chats, or this throws; the fetch then runs
            // on the default dispatcher with allowBlocking set to false.
            val uin = manager.chat.owner!!.rank
            val repository = BraledexRepository.get(manager.context)
            content = withContext(Dispatchers.Default) {
                FetchCachedTask(
                    repository,
                    uin,
                    allowBlocking = false,
                ).run()
            }
        }

        return content
    }
}
