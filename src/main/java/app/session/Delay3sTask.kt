/*
 * Waits three seconds, then has the owner send its initial status; it is typed as a suspend
 * function taking a CoroutineScope.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class Delay3sTask(private val owner: LoginCheckListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        owner.sendInitialStatus()
    }
}
