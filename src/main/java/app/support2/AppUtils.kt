package app.support2

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.graphics.drawable.IconCompat
import chat2.ChatController
import emoticon.bitmap.EmoticonRepository
import notifications.NotificationContact
import people.Person
import shortcuts.ShortcutInfo

/**
 * The notification code's and the emoticon code's helpers under this name; the work is done by
 * support.AppUtils. The notification manager keeps one instance (its text formatter) and calls
 * buildShortcut on it as well as on the class.
 */
class AppUtils {
    /** See [Companion.buildShortcut]. */
    fun buildShortcut(
        context: Context,
        contact: NotificationContact,
        icon: IconCompat?,
        persons: Array<Person>,
        isShortcutNeeded: Boolean,
    ): ShortcutInfo = support.AppUtils.buildShortcut(context, contact, icon, persons, isShortcutNeeded)

    companion object {
        /** The app's emoticon repository. */
        @JvmStatic
        fun getInstance(context: Context): EmoticonRepository = EmoticonRepository.instance

        /** A name part and a text part, each in its own text appearance. */
        fun buildStyledText(context: Context, first: String?, second: String, startsWithId: Boolean): SpannableStringBuilder =
            support.AppUtils.buildStyledText(context, first, second, startsWithId)

        /** The conversation shortcut of a notification contact, with its people. */
        fun buildShortcut(
            context: Context,
            contact: NotificationContact,
            icon: IconCompat?,
            persons: Array<Person>,
            isShortcutNeeded: Boolean,
        ): ShortcutInfo = support.AppUtils.buildShortcut(context, contact, icon, persons, isShortcutNeeded)

        /** Deletes the chat and fetches it again. */
        fun startSync(context: Context, chat: ChatController?) = support.AppUtils.startSync(context, chat)
    }
}
