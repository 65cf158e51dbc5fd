/*
 * Produces one tagged per-conversation notification through the manager's
 * buildMessageNotification, always passing true as the last flag; the summary builder awaits these
 * results before posting.
 */
package notifications

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the notification of a single conversation with the given avatar bitmap.
 */
internal class ConversationBitmapCoroutine(
    private val forceUpdate: Boolean,
    private val oldConversation: ContactQueue,
    private val newConversation: ContactQueue,
    private val controller: MessageNotificationManager,
    private val bitmap: Bitmap?
) : suspend (CoroutineScope) -> TaggedNotification {

    override suspend fun invoke(scope: CoroutineScope): TaggedNotification {
        // The conversation counts as new when forced, or when it is not equal to the reference
        // conversation. For example, when the reference is the conversation itself, isNew is true
        // only under force.
        val isNew = this.forceUpdate || (this.oldConversation != this.newConversation)
        val messageNotification = this.controller.buildMessageNotification(this.newConversation, isNew, this.bitmap, true)
        return messageNotification
    }
}
