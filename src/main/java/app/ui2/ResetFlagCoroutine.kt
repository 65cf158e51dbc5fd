/*
 * Clears loggingOutState 100 ms after onStart launches this.
 */
package app.ui2

import kotlinx.coroutines.delay

internal suspend fun LoginStateAwareActivity.resetFlag() {
    delay(100L)
    loggingOutState.value = false
}
