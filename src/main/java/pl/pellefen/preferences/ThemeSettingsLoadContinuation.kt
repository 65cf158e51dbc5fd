/*
 * Collects the view model's items flow into a PreferencesRefresher made with 1, so each emitted
 * value is handled there.
 */
package pl.pellefen.preferences

class ThemeSettingsLoadContinuation(private val viewModel: PreferencesViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        viewModel.items.collect(PreferencesRefresher(viewModel, 1))
    }
}
