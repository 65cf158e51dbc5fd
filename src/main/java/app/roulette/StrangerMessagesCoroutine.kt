/*
 * Reads from the view model whether text messages are enabled and stores a non-null result under
 * the strangers-messages preference key. A null result leaves the preference untouched.
 */
package app.roulette

import util.PreferenceUtils
import kotlinx.coroutines.CoroutineScope

class StrangerMessagesCoroutine(
    val viewModel: RouletteViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = RouletteViewModel.isTextMessagesEnabled(viewModel)
        enabled?.let {
            PreferenceUtils.putBoolean(
                viewModel.generalPreferences.sharedPreferences,
                "messages_from_strangers_preference",
                it
            )
        }
    }

}
