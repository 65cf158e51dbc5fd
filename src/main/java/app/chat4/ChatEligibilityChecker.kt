package app.chat4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatEligibilityChecker(
    private val manager: ReviewManager
) {
    /**
     * Returns null unless the chat is archived; then looks up the owner's cached entry without
     * blocking.
     */
    suspend fun check(): BraledexEntry? {
        var content: BraledexEntry? = null

        if (manager.chat.isArchived) {
            // Throws if an archived chat has no owner.
            val uin = manager.chat.owner!!.uin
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
