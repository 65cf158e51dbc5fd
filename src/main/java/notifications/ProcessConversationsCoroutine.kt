package notifications

import app.util2.AppUtils

/**
 * Refreshes the summary when there are no conversations; otherwise clears the queue
 * and loads the given conversations through [MessageNotificationManager.dispatcher].
 */
internal class ProcessConversationsCoroutine(
    private val controller: MessageNotificationManager,
    private val conversations: List<Any?>,
    private val items: List<Any?>,
    private val force: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        // An empty list only refreshes the summary and leaves the queue as it is.
        if (conversations.isEmpty()) {
            controller.refreshSummary()
            return
        }
        // Cleared first so conversations from earlier loads do not stay in the queue.
        controller.messageQueue.clearAll()
        AppUtils.ensureContextThenRun(
            controller.dispatcher,
            LoadConversationsBlock(controller, this.conversations, this.items, this.force)
        )
    }
}
