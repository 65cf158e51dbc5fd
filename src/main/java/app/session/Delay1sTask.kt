/*
 * Waits one second, then has the owner send its initial status.
 */
package app.session

import kotlinx.coroutines.delay

class Delay1sTask(private val owner: LoginCheckListener) {
    suspend operator fun invoke() {
        delay(1000L)
        owner.sendInitialStatus()
    }
}
