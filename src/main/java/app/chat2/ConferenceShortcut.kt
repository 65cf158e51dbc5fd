/*
 * Exposes a group chat as a notification contact: its title comes from the chat plus the contact
 * found by the conference serial, its intent opens ChatActivity, and each chat member becomes a
 * Person. The constructor computes the title and registers listeners with the contacts and chat
 * managers. scheduleUpdate posts a reload to a main-looper handler. The reload recomputes the
 * title and calls notifyChanged only when the title differs. The serial-based key drives equality,
 * hashing, the PendingIntent request code and an intent extra, and clear must be called to cancel
 * scopes, unregister listeners and drop pending messages.
 */
package app.chat2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.Person
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat
import chat2.ChatController
import app.contacts2.ContactsManager
import app.sync.ChatTitles
import app.util2.AppUtils
import avatars.AvatarLoader
import chat2.ChatManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import notifications.NotificationContact
import pl.pellefen.R
import pl.pellefen.chat.app.ChatActivity
import y8.H_2

internal class ConferenceShortcut(
    context: Context,
    val contactsManager: ContactsManager,
    private val chatManager: ChatManager,
    @JvmField val chat: ChatController,
) : NotificationContact(), Handler.Callback {
    val context = context.applicationContext
    private val scope = CoroutineScope(H_2.a)
    /**
     * Passing this as the callback routes every queued message to handleMessage on the main
     * thread, so title reloads never run concurrently with each other.
     */
    private val handler = Handler(Looper.getMainLooper(), this)

    var title: String

    private val enabled = true
    /**
     * Built from the prefix, an underscore and the serial as formatted by toRadixString; two
     * instances for the same chat serial share it and so compare equal.
     */
    private val key: String = "${Tags.KEY_PREFIX}_${AppUtils.toRadixString(10, chat.serial)}"
    private val contactsListener = ChatEventRouter(0, this)
    private val chatListener = ConversationListenerAdapter(0, this)

    init {
        var tempTitle: String
        // The title is computed once here. Later changes arrive only through
        // scheduleUpdate().
        contactsManager.getContactByConferenceId(chat.serial).let { contact ->
            tempTitle = ChatTitles.getChatTitle(this.context.resources, chat, contact)
        }
        title = tempTitle

        // Register listeners.
        contactsManager.addListener(contactsListener)
        // Both listeners hold this instance, so it stays registered until clear removes them.
        chatManager.addListener(chatListener)
    }

    override fun getName(): String = key

    override fun getText(): String = title

    fun isNotificationContactEnabled() = enabled

    override fun isGroup() = true

    override fun getContentIntent(): PendingIntent {
        val intent = getIntent()

        val builder = TaskStackBuilder(context)
        builder.a(intent)

        // The request code comes from the key, so the same conference always reuses the same code;
        // the !! throws if the builder returns null.
        return builder.h(key.hashCode())!!
    }

    override fun getIntent(): Intent {
        val id = chat.id
        return Intent(context, ChatActivity::class.java).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            action = "pl.pellefen.intent.action.START_CHAT"
            putExtra("pl.pellefen.intent.action.CHAT_ID", id)
            // REORDER_TO_FRONT brings an already running ChatActivity forward instead of stacking
            // a new one.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

    /**
     * All three attach methods add the identical key extra, so every notification action can be
     * traced back to this contact.
     */
    override fun attachIntent(intent: Intent) = modifyIntent(intent)

    override fun attachClearIntent(intent: Intent) = modifyIntent(intent)

    override fun attachReplyIntent(intent: Intent) = modifyIntent(intent)

    override suspend fun fetchAvatar(): Bitmap? {
        return ResourcesCompat.getDrawable(context.resources, R.drawable.reply, context.theme)?.let { drawable ->
            if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else {
                null
            }
        }
    }

    override suspend fun fetchIcon(): List<Person> {
        // Members are loaded one after another; each AvatarLoader call suspends before the next
        // member starts, and a null icon leaves the Person without one.
        return (chat.members as List<chat2.Conversation>).map { member ->
            val icon = AvatarLoader(context, scope, member.contact, member.rank, member.nickname).load()
            val name = member.nickname
            val uri = "gg_${member.rank}"
            // The bot flag is set only for ranks listed in IMPORTANT_NUMBERS.
            val isBot = member.rank in MessageSyncManager.IMPORTANT_NUMBERS
            val compat = icon?.let {
                IconCompat.a(icon)
            }
            Person().apply {
                a = name
                b = compat
                c = uri
                d = isBot
            }
        }
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return key == (other as? ConferenceShortcut)?.key
    }

    private fun modifyIntent(intent: Intent) {
        // Produces the same string as key, recomputed from the serial.
        intent.putExtra("notificationContactKey", Tags.KEY_PREFIX + "_" + AppUtils.toRadixString(10, chat.serial))
    }

    fun scheduleUpdate() {
        // Dropping any queued reload first coalesces bursts of calls into a single pending reload.
        handler.removeMessages(Tags.WHAT_RELOAD)
        handler.sendEmptyMessage(Tags.WHAT_RELOAD)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            Tags.WHAT_RELOAD -> {
                val chat = chat
                val contact = contactsManager.getContactByConferenceId(chat.serial)

                val title = ChatTitles.getChatTitle(context.resources, chat, contact)

                // An unchanged title returns early, so listeners are not notified for no visible
                // change.
                if (title === this.title || title == this.title) {
                    return true
                }

                this.title = title

                notifyChanged()
            }
            else -> throw IllegalArgumentException("Unsupported message type: ${msg.what}")
        }

        return true
    }

    override fun clear() {
        // Both the base class scope and this class's own scope are cancelled, stopping avatar
        // loads started through either.
        super.scope.cancel()
        scope.cancel()
        contactsManager.removeListener(contactsListener)
        chatManager.removeListener(chatListener)
        // A null token removes every pending message, so no reload runs after clear.
        handler.removeCallbacksAndMessages(null)
    }

    private companion object Tags {
        const val KEY_PREFIX = "conference"
        const val WHAT_RELOAD = 0
    }
}
