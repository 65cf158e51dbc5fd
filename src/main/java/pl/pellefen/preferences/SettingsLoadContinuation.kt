package pl.pellefen.preferences

class SettingsLoadContinuation(private val viewModel: ThemeSettingsViewModel) {
    suspend fun invokeSuspend() {
        // A null client or a null fetch result changes nothing. Only the exact value "ON" counts
        // as accepted, and unknown names are ignored.
        viewModel.settingsClient?.fetchSettings()?.forEach { item ->
            when(item.name) {
                "terms_marketing_england" -> {
                    viewModel.marketingAccepted.k(item.value == "ON")
                    viewModel.marketingEnabled.k(true)
                }
                "terms_commercial_england" -> {
                    viewModel.commercialAccepted.k(item.value == "ON")
                    viewModel.commercialEnabled.k(true)
                }
                "terms_profiling_england" -> {
                    viewModel.profilingAccepted.k(item.value == "ON")
                    viewModel.profilingEnabled.k(true)
                }
                "england_migrated" -> viewModel.englandMigrated.k(item.value == "ON")
            }
        }
    }
}
