/*
 * Runs one of five suspending jobs chosen by kind. Kind 0 removes a contact from a
 * MessageSyncManager: it runs kind 1 under the manager's mutex, then drops the contact from
 * conversations. Kind 1 removes the contact's queue entry, clears the contact and cancels its
 * notification, and must not run on the main thread. Kind 2 shows a floating text toolbar and
 * stays suspended until its session closes. Kind 3 publishes a menu session until its channel
 * delivers, and any other kind reads a DataStore and returns the state paired with true.
 */
package app.chat2

import android.view.ActionMode
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import concurrency.runLocked
import ui.compose.ChannelCloser as MenuSession
import ui.compose.ScopedRunner as MenuSessionHost
import contextmenu.MenuRequest
import notifications.MessageNotificationManager
import notifications.NotificationContact
import threading.WrongThreadException
import threading.isMainThread
import toolbar.ActionModeController as TextToolbarController
import toolbar.ToolbarAction
import toolbar.ToolbarActionModeCallback
import toolbar.ToolbarMenu
import toolbar.ToolbarSession

/**
 * Suspending block shared by several callers; [kind] selects the work,
 * [receiver] and [arg] are its inputs.
 */
internal class NotificationCoroutine(
    private val receiver: Any?,
    private val arg: Any?,
    private val kind: Int
) : suspend () -> Any {

    /**
     * This constructor selects the DataStore read, with no receiver.
     */
    constructor(dataStore: DataStoreImpl<*>) : this(null, dataStore, 4)

    /**
     * The continuation argument is ignored.
     */
    constructor(receiver: Any?, arg: Any?, continuation: Any?, kind: Int) : this(receiver, arg, kind)

    override suspend fun invoke(): Any {
        when (kind) {
            0 -> {
                val contact = arg as NotificationContact
                val manager = receiver as MessageSyncManager
                val notificationManager = manager.messageNotificationManager

                // Kind 1 is nested here, so the teardown happens while the mutex is held.
                runLocked(manager.mutex, NotificationCoroutine(notificationManager, contact, 1))

                // The filter runs after the lock is released and relies on equals; for
                // ContactNotifier that compares keys.
                manager.conversations = manager.conversations.filter { it.contact != contact }
            }
            1 -> {
                val contact = arg as NotificationContact
                val notificationManager = receiver as MessageNotificationManager

                if (isMainThread()) {
                    throw WrongThreadException("It can't be called from the main thread")
                }
                val iterator = notificationManager.messageQueue.contactQueues.iterator()
                while (iterator.hasNext()) {
                    val active = iterator.next()
                    // Only the first matching queue entry is removed and reset.
                    if (active.contact == contact) {
                        iterator.remove()
                        active.reset()
                        break
                    }
                }
                contact.changeListener = null
                contact.clear()
                // The tag is the contact's hashCode as a string, with id 4; for a ContactNotifier
                // that is the hash of "gg_" plus its id.
                notificationManager.notificationManager.cancel(contact.hashCode().toString(), 4)
                notificationManager.refreshNotification(true)
            }
            2 -> {
                val toolbar = receiver as TextToolbarController
                val stateObserver = toolbar.stateObserver

                val session = ToolbarSession()
                val request = arg as MenuRequest
                var menu = ToolbarMenu(session, ToolbarAction(toolbar, request, 0), ToolbarAction(toolbar, request, 1))

                // A transform that returns null leaves the default menu in place.
                toolbar.menuTransform?.invoke(menu)?.let { transformed ->
                    menu = transformed
                }

                val actionMode = toolbar.view.startActionMode(ToolbarActionModeCallback(menu), ActionMode.TYPE_FLOATING)
                    ?: return Unit

                toolbar.actionMode = actionMode
                try {
                    // The block suspends until the session closes. The finally block also runs on
                    // cancellation, so the observer is cleared and the mode is finished either
                    // way.
                    session.closed.join()
                } finally {
                    stateObserver.clear()
                    toolbar.actionMode?.finish()
                    toolbar.actionMode = null
                }
            }
            3 -> {
                val menuSession = arg as MenuSession
                val current = (receiver as MenuSessionHost).currentCloser
                try {
                    // The host exposes this session only while it waits for one value, and resets
                    // it to null even on failure or cancellation.
                    current.value = menuSession
                    menuSession.channel.receive()
                } finally {
                    current.value = null
                }
            }
            else -> {
                val dataStore = arg as DataStoreImpl<*>
                val state: State<*> = try {
                    // Any throwable becomes a ReadException tagged with the coordinator's current
                    // version, so the caller always gets a State.
                    dataStore.readDataOrHandleCorruption(true)
                } catch (throwable: Throwable) {
                    ReadException<Any?>(throwable, dataStore.coordinator.getVersion())
                }
                return state to true
            }
        }
        return Unit
    }
}
