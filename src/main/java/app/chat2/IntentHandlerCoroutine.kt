/*
 * Runs as a coroutine block. A closed profile is skipped; otherwise its storage is initialized
 * before messageSender is read.
 */
package app.chat2

import android.content.Intent
import concurrency.runLocked
import kotlinx.coroutines.CoroutineScope
import notifications.NotificationActionHandler
import profile.ProfileContext

/**
 * Hands [intent] to the notification manager of the profile's chat while the
 * profile is active.
 */
internal class IntentHandlerCoroutine(
    private val profile: ProfileContext,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {

    /**
     * The extra argument is ignored.
     */
    constructor(profile: ProfileContext, intent: Intent, continuation: Any?) : this(profile, intent)

    override suspend fun invoke(scope: CoroutineScope) {
        if (!profile.closed) {
            val chat = profile.getStorage()
            chat.init()

            val sender = chat.messageSender
            val notificationManager = sender.messageNotificationManager

            // NotificationActionHandler runs while holding the sender's mutex, which serializes it
            // with other work done under that lock.
            runLocked(sender.mutex, NotificationActionHandler(this.intent, notificationManager))
        }
    }
}
