/*
 * Publishes launcher shortcuts for a set of conversations. Each entry first waits for its
 * interlocutor's loading job, then becomes a ShortcutItem, and the list is sorted. A list equal to
 * owner.lastItems is skipped. Otherwise shortcuts and ChatShortcut contacts are built in the same
 * order and published on the publisher's dispatcher, hidden when the account session is inactive.
 */
package app.chat2

import app.crash.CrashReporter
import app.session.AccountSessionManager
import chatimpl.ChatEntry
import chatimpl.StandardInterlocutor
import comparators.EntryComparator
import kotlinx.coroutines.withContext
import notifications.PublishShortcutsBlock
import pl.pellefen.preferences.AppPreferences
import prefs.PreferenceUtils
import profile.Profile

class ContactsIconLoader(
    private val conversations: Collection<ChatEntry>,
    private val owner: MessageSyncManager,
    private val contacts: Profile,
) {
    suspend operator fun invoke() {
        val items = conversations.map { entry ->
            // Wait until the interlocutor has finished loading, if it still is.
            (entry.interlocutor as StandardInterlocutor).loadingJob?.join()
            ShortcutItem(owner, entry)
        }.sortedWith(EntryComparator(1))
        // Sorting first makes this comparison independent of the input collection's order.
        if (items == owner.lastItems) {
            return
        }

        val shortcuts = ArrayList<Any?>(items.size)
        val notificationContacts = ArrayList<ChatShortcut>(items.size)
        for (item in items) {
            val entry = item.entry
            shortcuts.add(item.shortcut)
            notificationContacts.add(
                ChatShortcut(owner.appContext, owner.scope, entry.title, entry.chatId, entry.interlocutor!!)
            )
        }

        val sessionManager = AccountSessionManager.holder.get(owner.appContext)
        val accountId = contacts.id
        val hidden = !sessionManager.getState(accountId).isActive
        try {
            val publisher = owner.publisher
            withContext(
                publisher.dispatcher,
                PublishShortcutsBlock(publisher, null, shortcuts, notificationContacts, hidden)
            )
        } catch (e: SecurityException) {
            PreferenceUtils.disable(owner.appContext, AppPreferences.SHORTCUTS_ENABLED)
            val publisher = owner.publisher
            withContext(
                publisher.dispatcher,
                PublishShortcutsBlock(publisher, null, shortcuts, notificationContacts, hidden)
            )
            CrashReporter.report(e)
        }
        // Reached only after a successful publish, so a failed run is attempted again on the next
        // call.
        owner.lastItems = items
    }
}
