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
        // Each accent colour makes the collector check light or dark again against the last
        // answer, which starts from the one loaded with the settings.
        viewModel.state.collect(app.coroutines.FlowCollectorLambda(13, activity, kotlin.jvm.internal.Ref.BooleanRef().apply { element = onUpdate.value as Boolean }))
    }
}
