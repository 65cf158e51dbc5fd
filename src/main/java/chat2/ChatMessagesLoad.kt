/*
 * Runs a NotificationCoroutine for the given loader with the session's notifier, via
 * AppUtils.ensureContextThenRun on the notifier's I/O dispatcher.
 */
package chat2

import app.chat2.NotificationCoroutine
import notifications.NotificationContact
import app.util2.AppUtils

class ChatMessagesLoad(
    private val session: ChatManager,
    private val loader: NotificationContact,
) {
    suspend fun invokeSuspend() {
        val notifier = session.notifier
        AppUtils.ensureContextThenRun(notifier.ioDispatcher) { NotificationCoroutine(notifier, loader, null, 0)() }
    }
}
