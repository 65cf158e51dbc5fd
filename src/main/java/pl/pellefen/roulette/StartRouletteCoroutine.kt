package pl.pellefen.roulette

import androidx.lifecycle.ViewModelProvider
import app.roulette.RouletteViewModel
import kotlinx.coroutines.CoroutineScope

/** Turns messages from strangers on, then starts the roulette (the strangers warning's OK button). */
class StartRouletteCoroutine(private val activity: RouletteActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ViewModelProvider(activity, RouletteViewModel.factory).get(RouletteViewModel::class.java)
        if (viewModel.setMessagesFromStrangers()) {
            activity.startRoulette()
        }
    }
}
