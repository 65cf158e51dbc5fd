/*
 * Represents one chat contact as a notification participant: it supplies the key, display name,
 * avatar, person entry and launch intent that the notification base asks for. The constructor
 * registers contactListener with contactsManager and, while no Contact is known, statusListener
 * with session. Name changes reach handleMessage through postMessage on a main-looper Handler, so
 * contact, name and the listener registrations are only changed on the main thread. Identity, the
 * intent extra and the PendingIntent request code all come from the string "gg_" plus contactId.
 * clear() undoes the registrations, cancels the coroutine scopes and drops queued messages.
 */
package app.chat2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.Person
import androidx.core.app.TaskStackBuilder
import androidx.core.graphics.drawable.IconCompat
import app.cache.ImageHelper
import avatars.AvatarSource
import app.chat5.Member as Interlocutor
import app.contacts2.Contact
import app.contacts2.ContactsManager
import app.chat.ChatIntents.createConversationIntent as contactIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import notifications.NotificationContact
import chat2.ChatManager

class ContactNotifier(
    context: Context,
    private val contactsManager: ContactsManager?,
    private val session: ChatManager?,
    private var contact: Contact?,
    @JvmField val contactId: Int,
    name: String
) : NotificationContact(), Handler.Callback {

    /**
     * The application context is kept, so this long-lived object does not hold on to the Context
     * it was given.
     */
    private val context: Context = context.applicationContext
    private val scopeHolder = CoroutineScope(Dispatchers.IO)
    /**
     * This object is the Callback, so every message posted here is handled by handleMessage on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper(), this)
    /**
     * For contactId 42 this is "gg_42". It backs getName, equals, hashCode and the PendingIntent
     * request code.
     */
    private val notificationKey = "gg_" + contactId
    private val contactListener = ChatEventRouter(1, this)
    private val statusListener = ConversationListenerAdapter(1, this)
    /**
     * An avatar source exists only when a Contact is known at construction; otherwise the helper
     * gets null.
     */
    private val imageHelper = ImageHelper(context, scopeHolder, contact?.let { AvatarSource(it.ggNumber, it.avatarVersion) }, contactId, name)
    private var name: String = name

    init {
        contactsManager?.addListener(contactListener)
        // The session listener is kept only while contact is null; handleMessage cases 0 and 1
        // switch between the two states.
        if (contact == null && session != null) {
            session.addListener(statusListener)
        }
    }

    override fun getContentIntent(): PendingIntent {
        val intent = getIntent()

        val stack = TaskStackBuilder.create(context)
        stack.addNextIntent(intent)

        // The request code comes from the key's hash, so the same contact always maps to the same
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras.
        return stack.getPendingIntent(
            notificationKey.hashCode(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )!!
    }

    override fun getIntent(): Intent {
        return contactIntent(context, this.contactId)
    }

    override fun getName(): String {
        // This returns the key, not the display name; getText returns the display name.
        return this.notificationKey
    }

    override fun getText(): String {
        return this.name
    }

    override suspend fun fetchAvatar(): Bitmap? {
        return imageHelper.fetchBitmap()
    }

    override fun equals(other: Any?): Boolean {
        var otherKey: String? = null
        // Anything that is not a ContactNotifier compares against a null key and is never equal.
        if (other is ContactNotifier) {
            otherKey = other.notificationKey
        }
        return notificationKey == otherKey
    }

    override suspend fun fetchIcon(): List<Person> {
        val bitmap = imageHelper.fetchBitmap()
        val name = this.name
        // The person is marked important only when contactId is in
        // MessageSyncManager.IMPORTANT_NUMBERS.
        val important = MessageSyncManager.IMPORTANT_NUMBERS.contains(contactId)
        // Without a bitmap the person has no icon.
        val icon = if (bitmap != null) IconCompat.createWithBitmap(bitmap) else null
        return Person.Builder()
            .setName(name)
            .setIcon(icon)
            .setKey(notificationKey)
            .setImportant(important)
            .build().let { listOf(it) }
    }

    override fun isGroup(): Boolean {
        return false
    }

    override fun handleMessage(msg: Message): Boolean {
        // 0 means a Contact became known, 1 means it was removed, 2 means its name changed, and 3
        // is a session interlocutor update. Any other code throws.
        when (msg.what) {
            0 -> {
                val newContact = msg.obj as Contact
                contact = newContact
                // Once a contact is stored, the session listener is dropped so interlocutor names
                // no longer apply.
                session?.removeListener(statusListener)
                updateName(newContact.showName)
            }
            1 -> {
                msg.obj as Contact
                contact = null
                if (session != null) {
                    // With the contact gone, the notifier listens to the session again and takes
                    // the interlocutor's name from it.
                    session.addListener(statusListener)
                    updateName(session.requireInterlocutor(contactId).displayName())
                }
            }
            2 -> updateName((msg.obj as Contact).showName)
            3 -> {
                val interlocutor = msg.obj as Interlocutor
                // A known contact's showName takes priority over the session's display name.
                if (contact == null) {
                    updateName(interlocutor.displayName())
                }
            }
            else -> throw IllegalArgumentException("Unsupported message type: " + msg.what)
        }
        return true
    }

    override fun hashCode(): Int {
        return notificationKey.hashCode()
    }

    override fun attachIntent(intent: Intent) {
        putContactKey(intent)
    }

    override fun attachReplyIntent(intent: Intent) {
        putContactKey(intent)
    }

    override fun attachClearIntent(intent: Intent) {
        putContactKey(intent)
    }

    override fun clear() {
        scope.cancel()
        scopeHolder.cancel()
        (imageHelper.extra as Job).cancel()
        contactsManager?.removeListener(contactListener)
        // statusListener is registered only while contact is null, so it is only removed in that
        // state.
        if (contact == null) {
            session?.removeListener(statusListener)
        }
        // Dropping queued messages keeps handleMessage from running after clear.
        handler.removeCallbacksAndMessages(null)
    }

    fun putContactKey(intent: Intent) {
        // This is the same value as notificationKey, for example "gg_42".
        intent.putExtra("notificationContactKey", "gg_" + this.contactId)
    }

    // Replaces any pending message of the same type
    fun postMessage(what: Int, obj: Any) {
        handler.removeMessages(what)
        // For example, two renames posted before the handler runs deliver only the second one.
        val msg = handler.obtainMessage()
        msg.what = what
        msg.obj = obj
        handler.sendMessage(msg)
    }

    fun updateName(newName: String) {
        if (name == newName) {
            return // Skip updates if the name has not changed
        }
        // The name is stored before notifyChanged, so any read of getText during the notification
        // already sees the new value.
        this.name = newName
        notifyChanged()
    }
}
