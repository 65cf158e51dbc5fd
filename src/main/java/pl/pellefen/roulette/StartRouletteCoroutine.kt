package pl.pellefen.roulette

import kotlinx.coroutines.CoroutineScope

/** Turns messages from strangers on, then starts the roulette (the strangers warning's OK button). */
class StartRouletteCoroutine(private val activity: RouletteActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.viewModel.setMessagesFromStrangers()) {
            activity.startRoulette()
        }
    }
}
