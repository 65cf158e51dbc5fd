/*
 * Waits 40 seconds, then resets the controller and shows the loading state again.
 */
package app.roulette

import kotlinx.coroutines.delay

class ResetTimeoutCoroutine(private val repository: RouletteController) {
    suspend operator fun invoke() {
        delay(40000L)
        repository.reset()
        repository.setState(LoadingState.INSTANCE)
    }
}
