/*
 * Handles intents fired by message-notification actions: clear chat, mark as read and inline
 * reply. Each branch first changes the manager's queue or its posted notifications. It then hands
 * the rest to a coroutine on the immediate main dispatcher, along with an IntentDispatcher or
 * ReplyTextBlock that wraps the same intent. An intent whose action matches none of the three
 * names does nothing.
 */
package notifications

import android.app.RemoteInput
import android.content.Intent
import app.util2.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotificationActionHandler(
    private val intent: Intent,
    private val controller: MessageNotificationManager
) : suspend () -> Unit {

    override suspend fun invoke() {
        val action = intent.action

        when {
            action == NotificationActionNames.CLEAR_CHAT_ACTION -> {
                // With a hash, only that conversation is dropped; without one, the whole queue is
                // emptied.
                if (intent.hasExtra("conversationHashCode")) {
                    val hash = this.intent.getIntExtra("conversationHashCode", 0)
                    this.controller.messageQueue.remove(hash)
                } else {
                    this.controller.messageQueue.clearAll()
                }

                val dispatcher = IntentDispatcher(0, this.intent)

                withContext(
                    Dispatchers.Main.immediate,
                    ClearChatCoroutine(this.controller, dispatcher, null) as suspend CoroutineScope.() -> Unit
                )
            }

            action == NotificationActionNames.MARK_AS_READ_ACTION -> {
                if (this.intent.hasExtra("conversationHashCode")) {
                    val hashCode = this.intent.getIntExtra("conversationHashCode", 0)

                    // The removal and rebuild are handed to ensureContextThenRun with the
                    // manager's dispatcher, because ClearConversationCoroutine throws if it runs
                    // on the main thread.
                    AppUtils.ensureContextThenRun(
                        this.controller.dispatcher,
                        ClearConversationCoroutine(this.controller, hashCode)
                    )

                    // Cancels the notification whose tag is the hash as a decimal string and whose
                    // id is 4, the id the builder uses for every post. For example, hash 123
                    // cancels tag "123".
                    val notificationTag = hashCode.toString()
                    this.controller.notificationManager.cancel(notificationTag, 4)
                } else {
                    // Without a hash, nothing is removed from the queue and only the summary is
                    // refreshed.
                    this.controller.refreshSummary()
                }

                val dispatcher = IntentDispatcher(1, this.intent)

                withContext(
                    Dispatchers.Main.immediate,
                    MarkReadCoroutine(
                        this.controller,
                        dispatcher,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            action == NotificationActionNames.REPLY_ACTION -> {
                // A missing RemoteInput bundle or missing reply text ends the handler without
                // clearing or cancelling anything.
                val results = RemoteInput.getResultsFromIntent(this.intent) ?: return
                val text = results.getCharSequence("replyText") ?: return
                // An intent without the extra is treated as hash 0.
                val hash = this.intent.getIntExtra("conversationHashCode", 0)

                AppUtils.ensureContextThenRun(
                    this.controller.dispatcher,
                    ClearConversationCoroutine(this.controller, hash)
                )

                val hashString = hash.toString()
                this.controller.notificationManager.cancel(hashString, 4)

                withContext(
                    Dispatchers.Main.immediate,
                    ReplyCoroutine(
                        this.controller,
                        ReplyTextBlock(0, this.intent, text),
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
