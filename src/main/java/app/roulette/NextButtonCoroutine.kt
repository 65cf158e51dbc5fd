package app.roulette

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for launch(block = ...); it only reads nextButton.
 */
class NextButtonCoroutine(
    val owner: RouletteCardFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the lateinit view fails while the button is not bound yet.
        owner.nextButton
    }
}
