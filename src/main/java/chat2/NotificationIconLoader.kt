/*
 * Builds and pushes a dynamic launcher shortcut for a chat on API level 30 and above: it picks a
 * notification contact for the chat, reads its avatar and person list, formats a shortcut through
 * the message notification formatter, then clears the contact and publishes the shortcut.
 */
package chat2

import android.content.Context
import android.os.Build
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.chat2.ConferenceShortcut
import app.chat2.ContactNotifier
import app.chat2.MessageSyncManager
import notifications.MessageNotificationManager
import notifications.NotificationContact
import profile.ProfileContext

class NotificationIconLoader(
    private val session: StandardChat,
    private val chatInfo: ProfileContext,
    private val context: Context,
) {
    suspend fun invokeSuspend() {
        val manager = session.manager

        if (Build.VERSION.SDK_INT < 30) {
            return
        }

        // Archived chats must have an owner here; those whose owner's rank is in ignoredErrorCodes
        // get no shortcut.
        if (session.isArchived && session.owner!!.rank in MessageSyncManager.ignoredErrorCodes) {
            return
        }

        val client = chatInfo.getClient()
        val contact: NotificationContact

        // Archived chats use the owner's contact, rank and nickname; other chats build a
        // ConferenceShortcut from the chat itself.
        if (session.isArchived) {
            val owner = session.owner!!
            val rank = owner.rank
            val nickname = owner.nickname
            val ownerContact = owner.contact
            contact = ContactNotifier(context, client, manager, ownerContact, rank, nickname)
        }
        else {
            contact = ConferenceShortcut(context, client, manager, session)
        }

        val bitmap = contact.fetchAvatar()
        // With no avatar bitmap the shortcut is built with a null icon.
        val icon: IconCompat? = if (bitmap != null) IconCompat.createWithBitmap(bitmap) else null

        val formatter = MessageNotificationManager.TEXT_FORMATTER
        val persons = contact.fetchIcon().toTypedArray()
        val shortcut = formatter.buildShortcut(context, contact, icon, persons, false)
        contact.clear()

        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }
}
