package app.chat4

import android.view.View
import im.token.TokenProvider

/**
 * Collects the updates of the [TokenProvider] into a [RefreshNotificationCoroutine] for [target].
 */
suspend fun View.viewFlow(target: ChatFragment) {
    // Suspends until the update flow completes or the caller is cancelled.
    TokenProvider.getInstance(context).update
            .collect(RefreshNotificationCoroutine(target, 0))
}
