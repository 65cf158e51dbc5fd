package pl.pellefen.preferences

class ThemeSettingsCollectContinuation(
    private val viewModel: PreferencesViewModel,
    private val activity: ThemeSettingsActivity,
    private val onUpdate: k8.q_2
) {
    suspend fun invokeSuspend() {
        // Suspends until the collection of state ends or is cancelled.
        viewModel.state.collect(B8.z_2(13, activity, onUpdate))
    }
}
