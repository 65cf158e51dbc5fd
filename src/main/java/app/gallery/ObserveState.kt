/*
 * Collects host state with a CoroutineAction; returns only by throwing.
 */
package app.gallery

import android.content.Context
import app.roulette.CoroutineAction

suspend fun observeState(host: ObserveHost, context: Context): Nothing {
    host.state.collect(CoroutineAction(5, context))
}
