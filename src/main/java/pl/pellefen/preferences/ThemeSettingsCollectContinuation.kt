package pl.pellefen.preferences

class ThemeSettingsCollectContinuation(
    private val viewModel: ContactListType,
    private val activity: ThemeSettingsActivity,
    private val onUpdate: jvm.Ref,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Suspends until the collection of state ends or is cancelled.
        viewModel.state.collect(B8.z_2(13, activity, onUpdate))
    }
}
