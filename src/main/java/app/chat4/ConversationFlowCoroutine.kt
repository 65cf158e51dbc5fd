package app.chat4

import app.init.ChannelDefaults

/**
 * Collects the updates of [ChannelDefaults] into a [RefreshNotificationCoroutine] for this fragment.
 */
suspend fun ChatFragment.conversationFlow() {
    // Suspends until the channel defaults flow completes or the caller is cancelled.
    ChannelDefaults.update
            .collect(RefreshNotificationCoroutine(this, 1))
}
