package app.chat4

import android.view.View
import im.token.TokenProvider

/**
 * Collects the updates of the [TokenProvider] into a [MessageFlowCallback] (kind 0) for [target]: a token that
 * comes while its page loader waits for one loads the page again.
 */
suspend fun View.viewFlow(target: ChatFragment) {
    // Suspends until the update flow completes or the caller is cancelled.
    TokenProvider.getInstance(context).update
            .collect(MessageFlowCallback(target, 0))
}
