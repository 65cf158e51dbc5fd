package app.chat2

import android.content.Intent
import concurrency.runLocked
import kotlinx.coroutines.CoroutineScope
import notifications.NotificationActionHandler
import profile.Profile

/**
 * Hands [intent] to the notification manager of the profile's chat while the
 * profile is active.
 */
internal class IntentHandlerCoroutine(
    private val profile: Profile,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When the profile is inactive, the intent is dropped.
        if (profile.getStats().isActive()) {
            val chat = profile.getChat()
            // The chat is started before its notification manager is used.
            chat.start()

            val notificationManager = chat.messageSender.messageNotificationManager

            // This runs under the same mutex that notification dismissal takes.
            runLocked(notificationManager.mutex, NotificationActionHandler(this.intent, notificationManager))
        }
    }
}
