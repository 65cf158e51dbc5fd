/*
 * Extends Message2 with a per-instance id, a silent flag reported as deletability, a one-time sent
 * transition that dismisses any link preview, and a one-time time update that reindexes the
 * message in its chat and notifies session listeners.
 */
package chat2

import app.notifications.ExpiryTask

// Message whose id is taken from a process-wide counter
class ScheduledMessage(
    private val session: ChatManager,
    type: MessageType,
    timestamp: Long,
    body: String,
    conversation: Conversation?,
    chat: ChatController,
    private val silent: Boolean,
) : Message2(type, timestamp, body, conversation, chat) {
    private val messageId: Long = IdCounter.counter.incrementAndGet()

    fun getId(): Long {
        return messageId
    }

    override fun isDeletable(): Boolean {
        return this.silent
    }

    /**
     * Only the first caller to flip pinned under the lock returns true and runs the preview
     * dismissal, which happens outside the lock.
     */
    override fun isSent(): Boolean {
        var didSet = false

        synchronized(this) {
            if (!this.pinned) {
                this.pinned = true
                didSet = true
            }
        }

        if (didSet) {
            val preview = this.linkPreview

            if (preview != null && !preview.isDismissed) {
                preview.isDismissed = true

                val manager = preview.manager
                manager.updateUnseenCount()

                // The expiry task is scheduled only when the preview's manager has listeners.
                if (manager.listeners.isNotEmpty()) {
                    manager.runInScope(ExpiryTask(manager, preview, 3))
                }
            }
        }

        return didSet
    }

    @Synchronized
    override fun updateTimes(timestamp: Long, deliveredAt: Long, updatedAt: Long) {
        // An update with deliveredAt 0 is ignored and leaves the message open to a later update.
        if (deliveredAt == 0L) {
            return
        }

        // Once hidden is set, later updates are no-ops, so times are applied at most once.
        if (!hidden) {
            setHidden()
            this.timestamp = timestamp

            setDeliveredAt(deliveredAt)
            setUpdatedAt(updatedAt)

            (chat as ChatController).indexMessageKey(this)
            onStateChanged()
        }
    }

    override fun getTimestamp(): Long = timestamp

    override fun getPrimaryPart(): ContentPart {
        return ContentPart()
    }

    override fun onStateChanged() {
        val manager = session
        // Notifications are dropped when the session is closed or has no listeners.
        if (!manager.closed && manager.listeners.isNotEmpty()) {
            manager.eventExecutor.execute { manager.notifyMessageChanged(this) }
        }
    }
}
