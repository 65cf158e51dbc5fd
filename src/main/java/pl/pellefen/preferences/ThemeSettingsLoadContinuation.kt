package pl.pellefen.preferences

class ThemeSettingsLoadContinuation(private val viewModel: PreferencesRefresher) {
    suspend fun invokeSuspend() {
        // Same collector type as the event collection, with 1 instead of 0.
        viewModel.state.collect(PreferencesCollector(viewModel, 1))
    }
}
