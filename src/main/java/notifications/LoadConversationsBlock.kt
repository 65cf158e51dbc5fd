package notifications

import kotlinx.coroutines.CoroutineScope

/** Puts the given conversations (each with its list of queued messages) into the queue and rebuilds the notifications. */
internal class LoadConversationsBlock(
    private val controller: MessageNotificationManager,
    private val conversations: List<Any?>,
    private val items: List<Any?>,
    private val force: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for ((index, contact) in conversations.withIndex()) {
            val queue = ContactQueue(contact as NotificationContact)
            (items.getOrNull(index) as? Collection<*>)?.filterIsInstance<app.chat2.OutgoingMessage>()?.let {
                queue.items.addAll(it)
                queue.count = it.size
            }
            controller.messageQueue.contactQueues.add(queue)
        }
        controller.refreshNotification(force)
        return Unit
    }
}
