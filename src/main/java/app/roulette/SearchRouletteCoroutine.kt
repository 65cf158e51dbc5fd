/*
 * Runs one match request on the default dispatcher. If a non-empty roulette id comes back, it
 * becomes the session id. Otherwise the controller is reset and shown the status code with the
 * wait time, which defaults to 0.
 */
package app.roulette

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchRouletteCoroutine(private val repository: RouletteController, private val mode: Int) {
    suspend operator fun invoke() {
        val (code, info) = withContext(Dispatchers.Default) {
            FetchMatchRequest(repository, mode).invoke()
        }
        val roulette = info?.rouletteId
        if (roulette != null && roulette.isNotEmpty()) {
            repository.sessionId = roulette
        } else {
            val wait = info?.waitTime ?: 0
            repository.reset()
            repository.setState(IntPair(code, wait))
        }
    }
}
