package pl.pellefen.preferences

/** Rebuilds the ignored contacts list on each reload request (collector kind 2). */
class IgnoredContactsReloadContinuation(private val viewModel: PreferencesViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.reloadTrigger.collect(PreferencesRefresher(viewModel, 2))
    }
}
