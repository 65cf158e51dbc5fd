/*
 * Removes the conversation with the given hash from the manager's message queue and forces a
 * notification rebuild. It throws HttpException if run on the main thread.
 */
package notifications

import app.concurrent.HttpException
import app.concurrent.MainThreads
import kotlinx.coroutines.CoroutineScope

internal class ClearConversationCoroutine(
    private val controller: MessageNotificationManager,
    private val conversationHash: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (MainThreads.isMainThread()) {
            throw HttpException("It can't be called from the main thread")
        }

        this.controller.messageQueue.remove(this.conversationHash)
        this.controller.refreshNotification(true)
    }
}
