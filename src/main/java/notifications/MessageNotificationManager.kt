/*
 * Builds Android notifications for chat conversations. Each conversation gets a notification
 * tagged with its contact's hash code, and a summary notification reports how many conversations
 * are queued. Builders come from createBaseBuilder. setNotificationContent then fills the title,
 * text, icon and tap intent, and a MessagingStyle, BigTextStyle or BigPictureStyle is attached.
 * Mark-read and reply broadcast actions are added as well. refreshSummary and refreshNotification
 * hand coroutines to the shared dispatcher. release waits for the IO scope's job, then refreshes
 * the summary, clears cached state and drops dynamic shortcuts.
 */
package notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.graphics.drawable.IconCompat
import app.chat.ExceptionFactory
import app.heap.ScopeHolder
import app.dispatch.CoroutineDispatcherHolder
import app.dispatch.DispatcherProvider
import app.notification.NotificationBuilder
import app.notification.ReplyAction
import app.notification.NotificationAction
import app.notification.BigTextStyle
import app.notification.BigPictureStyle
import app.notification.Message2
import app.notification.MessagingStyle
import androidx.core.app.Person
import app.queue.ItemQueue
import app.events.MainThreadCallbackList
import app.callback.CallbackQueue
import app.shortcut.HexEncoder
import app.locus.LocusId2
import app.support2.AppUtils
import app.util2.CoroutineRunner
import app.launch.CoroutineLauncher
import app.launch.IoDispatchers
import app.launch.JobKey
import app.launch.Deferred
import app.crash.CrashReporter
import app.identity.AppSetIdClient
import java.util.Collections
import java.util.LinkedHashMap

internal class MessageNotificationManager(
    context: Context,
    var notificationChannelId: String,
    val color: Int,
    val ownName: String,
    val ownAvatar: suspend () -> Bitmap?,
) {
    /**
     * Keeps the application context rather than the one passed in, so resources, system services
     * and PendingIntents resolve against a context that lives as long as the process.
     */
    val context: Context = context.applicationContext
    /**
     * Scope on the IO dispatchers; release looks up this scope's job and waits for it before
     * tearing anything down.
     */
    val scope: ScopeHolder = CoroutineLauncher.createScope(IoDispatchers.io)
    @JvmField val dispatcher: CoroutineDispatcherHolder = DispatcherProvider.create()
    /**
     * fillMessages and the public addTextMessage treat the first item as the current ContactQueue.
     * buildSummaryNotification uses the item count as the number of conversations.
     */
    @JvmField val messageQueue = ItemQueue(1, false)
    @JvmField val messageCache = MainThreadCallbackList()
    /**
     * release removes the updateNotificationSilently reference from this queue.
     */
    @JvmField val jobQueue = CallbackQueue(scope, null, 14)
    @JvmField var isActive: Boolean = false
    /**
     * ORed with each call's silent argument, so a muted manager sets the same builder flag as an
     * explicitly silent notification.
     */
    @JvmField var isMuted: Boolean = false
    val notificationManager: NotificationManager
    val deleteIntent: PendingIntent
    val readIntent: PendingIntent
    var contentIntent: PendingIntent? = null

    init {
        BitmapFactory.decodeResource(this.context.resources, 2131231046)
        // "notification" is the value of Context.NOTIFICATION_SERVICE; the cast below fails if the
        // service is unavailable.
        val systemService = this.context.getSystemService("notification")

        notificationManager = systemService as NotificationManager

        val intent = Intent(NotificationActionNames.CLEAR_CHAT_ACTION)
        intent.setPackage("pl.pellefen")
        // Both shared broadcasts use request code 0, but their actions differ, so they stay
        // separate PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of an existing one
        // instead of creating a duplicate.
        deleteIntent = PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val intent2 = Intent(NotificationActionNames.MARK_AS_READ_ACTION)
        intent2.setPackage("pl.pellefen")
        readIntent = PendingIntent.getBroadcast(this.context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Builds one conversation's notification. First the per-conversation delete intent, time,
     * count and group are set. Then the content and style are filled, a summary is attached as the
     * public version, and the mark-read and reply actions are added. The result is paired with a
     * tag string.
     */
    suspend fun buildMessageNotification(
        conversation: ContactQueue,
        silent: Boolean,
        bitmap: Bitmap?,
        updateShortcut: Boolean,
    ): TaggedNotification {
        val builder = createBaseBuilder()
        val notification = builder.notification
        
        val intent = Intent(NotificationActionNames.CLEAR_CHAT_ACTION)
        intent.setPackage("pl.pellefen")
        // The contact hash code serves both as an extra and as the request code. Different
        // contacts therefore get separate delete, read and reply PendingIntents instead of
        // overwriting one another.
        intent.putExtra("conversationHashCode", conversation.contact.hashCode())
        conversation.contact.attachIntent(intent)
        val messageDeleteIntent = PendingIntent.getBroadcast(context, conversation.contact.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        notification.deleteIntent = messageDeleteIntent
        
        builder.setGroupAlertBehavior(0)
        // Applied when either the manager is muted or this call is silent.
        builder.setFlag(8, isMuted || silent)
        
        val latestTime = conversation.latestTime
        notification.`when` = latestTime
        
        val count = conversation.count
        builder.number = count
        // All conversation notifications share this group key, so the system can bundle them
        // together.
        builder.groupKey = "conversations"
        
        if (silent) {
            // Visibility is set only for silent calls; otherwise the builder's default stays.
            builder.visibility = 1
        }
        
        // A single message of type IMAGE takes the addTextMessage path, which uses a big-picture
        // style with no picture. Every other case uses addImageMessage's MessagingStyle, including
        // one non-image message and several messages.
        if (count == 1) {
            val latest = conversation.latest ?: throw IllegalStateException("Required value was null.")
            if (latest.messageType == MessageType.IMAGE) {
                addTextMessage(builder, conversation)
            } else {
                addImageMessage(builder, conversation, bitmap, updateShortcut)
            }
        } else {
            addImageMessage(builder, conversation, bitmap, updateShortcut)
        }

        // The summary shares this notification's time and delete intent. Android shows it instead
        // of the full content on a secure lock screen.
        val publicVersion = buildSummaryNotification(latestTime, messageDeleteIntent)
        builder.publicVersion = publicVersion

        val readLocal = Intent(NotificationActionNames.MARK_AS_READ_ACTION)
        readLocal.setPackage("pl.pellefen")
        readLocal.putExtra("conversationHashCode", conversation.contact.hashCode())
        conversation.contact.attachReplyIntent(readLocal)
        val markReadIntent = PendingIntent.getBroadcast(context, conversation.contact.hashCode(), readLocal, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The mark-read action reuses the contact hash as its request code, like the delete
        // intent, but its action differs, so the two do not collide.
        builder.addAction(2131231034, context.getString(2131886284), markReadIntent)

        val replyIntent = Intent(NotificationActionNames.REPLY_ACTION)
        replyIntent.setPackage("pl.pellefen")
        replyIntent.putExtra("conversationHashCode", conversation.contact.hashCode())
        conversation.contact.attachClearIntent(replyIntent)
        
        // The reply intent must stay mutable on API 31+ so the remote input can be filled in.
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= 31) 167772160 else 134217728
        val replyPendingIntent = PendingIntent.getBroadcast(context, conversation.contact.hashCode(), replyIntent, pendingIntentFlags)

        val set = HashSet<String>()
        val bundle = Bundle()
        val replyLabel = context.getString(2131886265)
        // The single remote input has the reply label, empty extras and an empty set of allowed
        // data types.
        val replyAction = ReplyAction(replyLabel, bundle, set)

        val replyHint = context.getString(2131886287)
        val compat = IconCompat.b(2131231039)
        val bundle1 = Bundle()
        val sequence = NotificationBuilder.toDisplayText(replyHint)
        val list = ArrayList<ReplyAction>()
        list.add(replyAction)
        val dataOnlyInputList = ArrayList<ReplyAction>()
        var remoteInputList = ArrayList<ReplyAction>()

        // Copies the one reply input into remoteInputList. dataOnlyInputList stays empty, so
        // dataOnlyInputs becomes null while remoteInputs holds exactly one element.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            remoteInputList.add(remoteInputList.size, element as ReplyAction)
        }

        var dataOnlyInputs = if (dataOnlyInputList.isEmpty()) null else dataOnlyInputList.toTypedArray()
        var remoteInputs = if (!remoteInputList.isEmpty()) remoteInputList.toTypedArray() else null

        // The action combines the icon, the reply hint text and the reply PendingIntent with the
        // remote inputs built above.
        val action = NotificationAction(compat, sequence, replyPendingIntent, bundle1, remoteInputs, dataOnlyInputs)

        builder.actions.add(action)
        // The tag is the same contact hash used as request code, so each conversation keeps its
        // own notification under the shared id 4.
        val tag = conversation.contact.hashCode().toString()
        val built = builder.build()
        return TaggedNotification(tag, built)
    }

    /**
     * Fills a builder from the first queued conversation. It uses a plain title and text summary,
     * adds the contact's non-null persons, and sets a BigTextStyle listing every message.
     */
    suspend fun fillMessages(builder: NotificationBuilder) {
        
        // Throws IllegalStateException when messageQueue is empty.
        val conversation = messageQueue.items.firstOrNull() as ContactQueue? ?: throw IllegalStateException("Required value was null.")
        val contact = conversation.contact
        val title = contact.text
        val count = conversation.count
        // With one message the text is that message itself. Otherwise it is a formatted string
        // with the count; for 3 messages, the count 3 is the format argument.
        val text = if (count == 1) {
            val latest = conversation.latest ?: throw IllegalStateException("Required value was null.")
            latest.text
        } else {
            context.getString(2131886286, count)
        }

        val avatar = contact.fetchAvatar() as Bitmap?

        setNotificationContent(builder, title, text, avatar, true, contact.getContentIntent())

        val persons = contact.fetchIcon()
        for (person in persons) {
            if (person != null) {
                builder.persons.add(person)
            }
        }

        val style = BigTextStyle(0)
        val sb = SpannableStringBuilder()

        // Joins messages with a newline only between entries. For items A, B and C the big text is
        // "A\nB\nC", with no trailing newline.
        for (p in Collections.unmodifiableList(conversation.items)) {
            if (sb.length > 0) {
                sb.append('\n')
            }
            // Only TEXT messages pass true to buildStyledText; every other type passes false.
            val isText = p.messageType == MessageType.TEXT
            val styledText = AppUtils.buildStyledText(context, null, p.text, isText)
            sb.append(styledText)
        }

        style.bigText = NotificationBuilder.toDisplayText(sb)
        builder.setStyle(style)
    }

    /**
     * This is the method reference that release removes from jobQueue.
     */
    suspend fun updateNotificationSilently() {
        this.refreshNotification(true)
    }

    /**
     * Teardown runs in a fixed order. It awaits the scope's job, refreshes the summary, clears the
     * message cache and the queued silent update, then removes dynamic shortcuts.
     */
    suspend fun release() {
        val ctxHolder = scope.coroutineContext
        // Throws IllegalStateException if the scope's context carries no job to wait for.
        val job = ctxHolder[JobKey.key] as Deferred?
        if (job == null) {
            throw IllegalStateException(("Scope cannot be cancelled because it does not have a job: $ctxHolder").toString())
        }
        // Waiting first lets pending work finish before the summary is refreshed and the caches
        // are cleared.
        CoroutineLauncher.awaitJob(job)
        this.refreshSummary()
        messageCache.items?.clear()
        jobQueue.queue.remove(::updateNotificationSilently)

        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        // Removes every dynamic shortcut this app has published, including those pushed by
        // addImageMessage.
        shortcutManager.removeAllDynamicShortcuts()

        HexEncoder.requireShortcutManager(context)
        val pinnedShortcuts = HexEncoder.getPinnedShortcuts(context)
        val iterator = pinnedShortcuts.iterator() as Iterator<Any?>

        while (iterator.hasNext()) {
            throw ExceptionFactory.unexpectedElement(iterator)
        }
    }

    /**
     * A missing channel does not stop the build. It is reported as an AssertionError to the crash
     * reporter, and a builder for that channel id is still returned.
     */
    fun createBaseBuilder(): NotificationBuilder {
        if (notificationManager.getNotificationChannel(this.notificationChannelId) == null) {
            CrashReporter.logThrowable(AssertionError(ExceptionFactory.concat("Messages notification channel doesn't exist: ", this.notificationChannelId)))
        }

        val builder = NotificationBuilder(context, this.notificationChannelId)
        builder.priority = 1
        // "msg" is the value of Notification.CATEGORY_MESSAGE.
        builder.category = "msg"
        builder.notification.icon = 2131231046
        builder.color = this.color
        return builder
    }

    /**
     * Builds the group summary with only a title. With two conversations queued, the title string
     * is formatted with 2.
     */
    fun buildSummaryNotification(timestamp: Long, deleteIntent: PendingIntent): Notification {
        val builder = createBaseBuilder()
        val notification = builder.notification
        notification.deleteIntent = deleteIntent
        notification.`when` = timestamp
        val os = arrayOf(messageQueue.items.size) as Array<Any>
        val string = context.getString(2131886285, *os)
        builder.setContentTitle(string)
        return builder.build()
    }

    suspend fun refreshSummary() {
        // Runs DispatchCoroutine through the shared dispatcher, switching context only if needed.
        CoroutineRunner.ensureContextThenRun(dispatcher, DispatchCoroutine(this, null, 0))
    }

    suspend fun refreshNotification(silent: Boolean) {
        // Passes silent through to NotificationBuildCoroutine, which runs on the same dispatcher
        // as refreshSummary.
        CoroutineRunner.ensureContextThenRun(dispatcher, NotificationBuildCoroutine(silent, this, null))
    }

    suspend fun addTextMessage(builder: NotificationBuilder) {
        val conversation = messageQueue.items.firstOrNull() as ContactQueue? ?: throw IllegalStateException("Required value was null.")
        addTextMessage(builder, conversation)
    }

    /**
     * Uses the latest message as styled text with the non-text flag. It attaches a BigPictureStyle
     * whose picture is null, and throws if the conversation has no latest message.
     */
    private suspend fun addTextMessage(builder: NotificationBuilder, conversation: ContactQueue) {
        val contact = conversation.contact
        val latest = conversation.latest ?: throw IllegalStateException("Required value was null.")
        val title = contact.text
        val text = AppUtils.buildStyledText(context, null, latest.text, false)

        val avatar = contact.fetchAvatar() as Bitmap?

        setNotificationContent(builder, title, text, avatar, true, contact.getContentIntent())

        val style = BigPictureStyle()
        style.bigPicture = null
        builder.setStyle(style)
    }

    /**
     * Fills a conversation as a MessagingStyle. The optional shortcut is published first. Each
     * message is then mapped to a Person, and the list is trimmed to the newest 25 entries.
     */
    suspend fun addImageMessage(
        builder: NotificationBuilder,
        conversation: ContactQueue,
        image: Bitmap?,
        updateShortcut: Boolean,
    ) {
        val contact = conversation.contact
        val title = contact.text

        val count = conversation.count
        val content = if (count == 1) {
            val latest = conversation.latest!!
            latest.text
        } else {
            context.getString(2131886286, count)
        }

        val avatar = contact.fetchAvatar() as Bitmap?
        val icon = if (avatar != null) IconCompat.a(avatar) else null

        setNotificationContent(builder, title, content, avatar, true, contact.getContentIntent())

        val persons = contact.fetchIcon()
        // Insertion-ordered map from Person key to Person. It is seeded with the contact's
        // persons; in group chats it also gains one entry per new sender tag, so a repeated sender
        // gets a single Person.
        val personMap = LinkedHashMap<String, Person>()

        for (person in persons) {
            if (person != null) {
                builder.persons.add(person)
            }
            personMap[person.key!!] = person
        }

        val sdkInt = Build.VERSION.SDK_INT
        // The shortcut id and locus id both come from the contact name, linking this notification
        // to the pushed conversation shortcut.
        if (updateShortcut) {
            builder.shortcutId = contact.getName()
            builder.locusId = LocusId2(contact.getName())
            
            val shortcut = AppUtils.buildShortcut(context, contact, icon, persons.toTypedArray(), true)

            // On API 30 and above, exceptions from pushShortcut propagate to the caller. Below 30,
            // an IllegalArgumentException is ignored and the notification is still built without
            // the shortcut.
            if (sdkInt >= 30) {
                HexEncoder.pushShortcut(context, shortcut)
            } else {
                try {
                    HexEncoder.pushShortcut(context, shortcut)
                } catch (e: IllegalArgumentException) {
                }
            }
        }

        var compat: IconCompat? = null
        // The image argument becomes the icon of the user's own Person in the messaging style.
        if (image != null) {
            compat = IconCompat.a(image)
        }

        val ownPerson = Person()
        ownPerson.name = ownName
        ownPerson.icon = compat
        ownPerson.key = null
        ownPerson.isBot = false

        // The own Person has a null key and is never a bot; the conversation title and group flag
        // come from the contact.
        val style = MessagingStyle(ownPerson)
        style.conversationTitle = title
        style.isGroupConversation = contact.isGroup()

        val messages = style.messages

        for (p in Collections.unmodifiableList(conversation.items)) {
            val person: Person?
            if (!contact.isGroup()) {
                // In a one-to-one chat, every message is attributed to the last Person returned by
                // fetchIcon, or to null if there is none.
                person = persons.lastOrNull() as Person?
            } else {
                // In a group, each message's sender is looked up by its tag. An unknown tag
                // creates a Person from the sender's display name and optional avatar.
                var existing = personMap[p.tag]
                if (existing == null) {
                    val holder = AppSetIdClient(4, false)
                    holder.name = p.sender.displayName()
                    holder.key = p.tag
                    
                    val avatarBitmap = p.chatContext.fetchBitmap() as Bitmap?
                    if (avatarBitmap != null) {
                        holder.icon = IconCompat.a(avatarBitmap)
                    }
                    
                    existing = Person()
                    existing.name = holder.name as String?
                    existing.icon = holder.icon as IconCompat?
                    existing.key = holder.key as String?
                    existing.isBot = false
                    
                    // Caching by tag means later messages from the same sender reuse this Person.
                    personMap[p.tag] = existing
                }
                person = existing
            }
            
            val item = Message2(p.text, p.timestamp, person)
            messages.add(item)
            // Only the 25 most recent messages are kept in the style.
            if (messages.size > 25) {
                // Drops the earliest-added entry whenever the list passes 25. With 30 items, the
                // first 5 are removed and the last 25 remain.
                messages.removeAt(0)
            }
        }

        builder.setStyle(style)
    }

    /**
     * Sets the title and text. The avatar becomes the large icon, and a null avatar clears it. The
     * high argument toggles builder flag 16, and the tap intent is replaced.
     */
    fun setNotificationContent(
        builder: NotificationBuilder, title: String?, content: CharSequence?,
        avatar: Bitmap?, high: Boolean, contentIntent: PendingIntent?,
    ) {
        builder.setContentTitle(title)
        builder.setContentText(content)

        if (avatar != null) {
            val icon = IconCompat.a(avatar)
            builder.largeIcon = icon
        } else {
            builder.largeIcon = null
        }

        builder.setFlag(16, high)
        builder.contentIntent = contentIntent
    }
    public companion object {
        val TEXT_FORMATTER: AppUtils = AppUtils()
    }
}
