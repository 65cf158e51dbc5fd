package pl.pellefen.preferences

class ThemeSettingsRefreshContinuation(private val viewModel: PreferencesRefresher) {
    suspend fun invokeSuspend() {
        val settings = viewModel.events
        // Collects events with argument 0; the state collector uses 1.
        settings.collect(PreferencesCollector(viewModel, 0))
    }
}
