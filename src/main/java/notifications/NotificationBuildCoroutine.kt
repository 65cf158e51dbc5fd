/*
 * Posts the grouped messaging notifications built from the manager's message queue; an empty queue
 * only cancels id 4. Otherwise one builder gets the newest timestamp, an optional bold-name
 * preview line, and a body for either one chat or several. When NotificationActionNames.enabled is
 * set, one async ConversationBitmapCoroutine per conversation, capped by the shortcut limit, is
 * started on the manager's scope. All of them are awaited; then the summary is posted untagged
 * under id 4, and each child under its own tag with the same id.
 */
package notifications

import H1.m_2
import H1.o_2
import android.content.pm.ShortcutManager
import android.media.RingtoneManager
import android.os.FileUriExposedException
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.crash.CrashReporter
import app.support2.AppUtils
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import pl.pellefen.R

/**
 * Builds and posts the summary notification and, when enabled, one notification per conversation.
 */
internal class NotificationBuildCoroutine(
    private val forceUpdate: Boolean,
    private val controller: MessageNotificationManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val pendingIcon = controller.deleteIntent
        val context = controller.context
        val notificationManager = controller.notificationManager

        val queue = controller.messageQueue
        val recipients = queue.conversations

        // Only the untagged id-4 summary is cancelled here; tagged per-conversation posts are left
        // alone.
        if (recipients.size == 0) {
            notificationManager.cancel(4)
            return
        }

        val builder = controller.createBaseBuilder()
        val compat = builder.z

        compat.deleteIntent = pendingIcon
        builder.f(0)
        val isWear = NotificationActionNames.enabled
        builder.g(8, isWear || controller.isMuted || this.forceUpdate)

        // Finds the newest latest-message time across all conversations. For example, times 100,
        // 250 and 180 give 250, which becomes the notification's when and is passed to
        // buildSummaryNotification.
        var maxTimestamp = 0L
        for (conversation in recipients) {
            if (conversation.getLatestTime() > maxTimestamp) {
                maxTimestamp = conversation.getLatestTime()
            }
        }

        compat.`when` = maxTimestamp
        builder.i = recipients.size
        builder.m = "conversations"
        builder.n = true

        if (isWear) {
            builder.x = 2
        }

        // This cannot be null, since the empty case returned above.
        val firstConversation = checkNotNull(recipients.firstOrNull())
        // A forced rebuild skips the preview line entirely.
        if (!this.forceUpdate) {

            val contact = firstConversation.contact
            val header = contact.getName()
            val message = checkNotNull(firstConversation.getLatest())
            val body = message.text

            val details = SpannableStringBuilder()
            // The name is made bold (StyleSpan 1 is bold, flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE) and
            // joined to the text with ": ". For example, name Ann and text Hi give "Ann: Hi",
            // while an empty name gives just "Hi".
            if (header.length > 0) {
                details.append(header)
                details.setSpan(StyleSpan(1), 0, header.length, 33)
            }

            if (body.length > 0) {
                if (details.length > 0) {
                    details.append(": ")
                }
                details.append(body)
            }

            builder.j(details)
        }

        val avatar = this.controller.ownAvatar()

        if (recipients.size == 1) {
            val chat: ContactQueue = firstConversation
            val queueSize = chat.count
            // A lone chat holding exactly one IMAGE message goes to addTextMessage. Otherwise,
            // wear mode adds the chat with the own avatar, and the non-wear path calls
            // fillMessages.
            if (queueSize == 1 && checkNotNull(chat.getLatest()).messageType == PartType.IMAGE) {
                controller.addTextMessage(builder)
            } else {
                if (isWear) {
                    controller.addImageMessage(builder, chat, avatar, false)
                } else {
                    controller.fillMessages(builder)
                }
            }
        } else {
            // With several chats, the title carries the count and the second text joins all
            // contact names with ", ".
            val text = context.getString(R.string.notifications_notification_pending_messages, recipients.size)

            val contentIntent = controller.contentIntent
            controller.setNotificationContent(builder, text,
                recipients.joinToString(transform = { it.contact.getName() }),
                null, false, contentIntent)

            val style = m_2(1)

            for (conversation in Collections.unmodifiableList(recipients)) {
                val sender = checkNotNull(conversation.getLatest())
                var isTextMessage = false
                // Only TEXT parts pass true to buildStyledText; every other type passes false.
                if (sender.messageType == PartType.TEXT) {
                    isTextMessage = true;
                }
                val senderName = conversation.contact.getName()

                val message = checkNotNull(conversation.getLatest()).text
                val text = AppUtils.buildStyledText(context, senderName, message, isTextMessage)
                style.f.add(o_2.c(text))
            }
            builder.i(style);
        }

        builder.t = controller.buildSummaryNotification(maxTimestamp, pendingIcon);

        builder.a(R.drawable.ic_baseline_drafts_24, context.getString(R.string.notifications_mark_as_read), controller.readIntent);
        val notification = builder.b()

        val futures: List<Deferred<TaggedNotification>>
        if (NotificationActionNames.enabled) {
            val intentList = mutableListOf<Deferred<TaggedNotification>>()

            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            // The per-activity shortcut limit caps how many per-conversation notifications are
            // built. When there are fewer recipients than the limit, take keeps them all.
            val hasNextSystem = shortcutManager?.maxShortcutCountPerActivity

            for (item in Collections.unmodifiableList(recipients).take(hasNextSystem!!)) {

                val conversationBitmapLambda = ConversationBitmapCoroutine(
                    this.forceUpdate,
                    firstConversation,
                    item,
                    this.controller,
                    avatar
                )

                // Each build runs concurrently on the manager's scope rather than in this
                // coroutine's scope. The first conversation is passed as the reference for
                // deciding newness.
                intentList.add(
                    controller.scope.async(block = conversationBitmapLambda)
                )
            }

            futures = intentList
        } else {
            futures = emptyList()
        }

        // Awaiting every child here means a failure in any build is rethrown before the summary is
        // posted.
        val mapped = futures.map { it.await() }

        try {
            notificationManager.notify(4, notification)
        } catch (exception: RuntimeException) {
            // Only FileUriExposedException is tolerated: it is logged, and the summary is posted
            // again with the default notification sound URI (type 2). Any other RuntimeException
            // propagates.
            if (exception !is FileUriExposedException) {
                throw exception
            }

            CrashReporter.logThrowable(exception)
            builder.h(RingtoneManager.getDefaultUri(2))
            notificationManager.notify(4, builder.b());

        }


        for (info in mapped) {
            val tag: String = info.tag
            val notification = info.notification
            try {
                notificationManager.notify(tag, 4, notification)
            } catch (exception: RuntimeException) {
                if (exception !is FileUriExposedException) {
                    throw exception
                }
                CrashReporter.logThrowable(exception)
                // For a child notification, the retry drops the sound instead of replacing it.
                notification.sound = null
                notificationManager.notify(tag, 4, notification)
            }
        }

    }
}
