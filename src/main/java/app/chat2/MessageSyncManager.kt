/*
 * Coordinates message notifications for one account. It owns an IO scope, a Mutex and a
 * MessageNotificationManager that loads the account's own avatar through getOwnAvatar.
 * syncConversations reads the last stored value for each hidden conversation under the mutex,
 * keeps only newer messages, and publishes them under the mutex again. Helper blocks such as
 * NotificationCoroutine run under the same mutex and replace conversations. awaitReady shuts the
 * scope down and then releases the notification manager.
 */
package app.chat2

import android.content.Context
import concurrency.runLocked
import app.contacts2.ContactsManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.Mutex
import notifications.MessageNotificationManager
import pl.pellefen.R
import pl.pellefen.preferences.NoBackupPreferences
import profile.Profile as Account
import android.graphics.Bitmap
import app.cache.ImageHelper
import avatars.AvatarSource
import chat2.ChatController
import chat2.ChatManager

class MessageSyncManager(
    context: Context,
    val contactsManager: ContactsManager,
    val chatManager: ChatManager
) {
    @JvmField var lastSyncTime = 0L

    @JvmField val appContext: Context = context.applicationContext

    val scopeHolder = CoroutineScope(Dispatchers.IO)

    val ioDispatcher = Dispatchers.IO

    internal val messageNotificationManager = MessageNotificationManager(
        appContext,
        "messages_" + NoBackupPreferences.getInstance(context).uin,
        context.getColor(R.color.red_500),
        chatManager.accountStore.displayName ?: "",
        ::getOwnAvatar
    )

    /**
     * This lock guards shared notification state for runLocked calls here and in
     * NotificationCoroutine and IntentHandlerCoroutine.
     */
    val mutex = Mutex()
    @JvmField var conversations: List<MessageSession> = listOf()
    @JvmField val pendingMap = LinkedHashMap<Any?, Any?>()

    init {
        // register a listener with the message notification manager, only once
        val listener = ChatListenerHolder(this)
        val observers = messageNotificationManager.messageCache
        // The observer list is created on first use.
        if (observers.items == null) {
            observers.items = ArrayList<Any?>()
        }
        if (!observers.items!!.contains(listener)) {
            observers.items!!.add(listener)
        }
    }

    /**
     * Cancels the job of [scopeHolder], waits for it to end and then calls
     * [MessageNotificationManager.release].
     */
    suspend fun awaitReady() {
        // CoroutineScope() adds a Job when its context has none, so scopeHolder always passes this
        // check.
        val job = scopeHolder.coroutineContext[Job] ?: throw IllegalStateException(
            "Scope cannot be cancelled because it does not have a job: ${scopeHolder.coroutineContext}"
        )
        job.cancelAndJoin()
        // Release happens only after the join, when no coroutine of scopeHolder is still running.
        messageNotificationManager.release()
    }

    /**
     * Collects the messages of conversations that are not visible and are newer
     * than the value stored for the conversation, then publishes them.
     */
    suspend fun syncConversations(
        conversations: CopyOnWriteArrayList<ChatController>,
        account: Account
    ) {
        val unprocessed = buildList {
            for (conversation in conversations) {
                if (conversation.isVisible) {
                    continue
                }

                // An archived conversation with owner rank 42 uses "gg_42"; any other uses
                // "conference_" plus its serial.
                val keyName = if (conversation.isArchived) {
                    "gg_" + conversation.owner!!.rank
                } else {
                    "conference_" + conversation.serial
                }

                // Retrieve the last value stored for this conversation
                val lastUpdated = runLocked(mutex, LastSeenQuery(this@MessageSyncManager, keyName))

                // Filter out already processed messages
                for (message in conversation.messages) {
                    // The comparison is strict, so a message whose updatedAt equals the stored
                    // value is skipped.
                    if (message.updatedAt > lastUpdated) {
                        add(message)
                    }
                }
            }
        }

        // Publishing runs even when no message qualified.
        runLocked(mutex, PublishNewMessages(unprocessed, this, account))
    }

    /** The account's own avatar for its messages in a notification. */
    suspend fun getOwnAvatar(): Bitmap? {
        val profile = chatManager.accountStore
        // Each call builds a new ImageHelper, with avatar version 0 and the account number as the
        // id.
        return ImageHelper(appContext, scopeHolder, AvatarSource(profile.number, 0), profile.number, profile.displayName ?: "").fetchBitmap()
    }

    companion object {
        @JvmField
        val IMPORTANT_NUMBERS = hashSetOf(
            10, 30, 60, 100, 250, 260, 300, 777, 800, 801, 1000, 8002, 8004, 8005, 8006, 8009, 8010,
            8011, 8012, 8014, 10777
        )
    }
}
