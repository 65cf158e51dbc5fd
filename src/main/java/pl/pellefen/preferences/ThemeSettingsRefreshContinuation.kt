/*
 * Collects the view model's updatedEvents into a PreferencesRefresher made with 0, the counterpart
 * of the load path, which passes 1 with items.
 */
package pl.pellefen.preferences

class ThemeSettingsRefreshContinuation(private val viewModel: PreferencesViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val settings = viewModel.updatedEvents
        settings.collect(PreferencesRefresher(viewModel, 0))
    }
}
