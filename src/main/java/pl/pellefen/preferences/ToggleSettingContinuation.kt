package pl.pellefen.preferences

import s2.K_2

class ToggleSettingContinuation(
    private val viewModel: ThemeSettingsViewModel,
    private val type: TermsCategory,
    private val enabled: Boolean
) {
    suspend fun invokeSuspend() {
        // Throws IllegalStateException if the view model has no settings client.
        val setting = checkNotNull(viewModel.settingsClient)
        val refValue: K_2<Boolean>
        val term: K_2<Boolean>
        val termsCommercial: Boolean?
        val termsMarketing: Boolean?
        val termsProfiling: Boolean?
        when(type) {
            TermsCategory.TERMS_COMMERCIALS -> {
                refValue = viewModel.commercialAccepted
                term = viewModel.commercialEnabled
                termsCommercial = enabled
                termsMarketing = null
                termsProfiling = null
            }
            TermsCategory.TERMS_MARKETING -> {
                refValue = viewModel.marketingAccepted
                term = viewModel.marketingEnabled
                termsMarketing = enabled
                termsCommercial = null
                termsProfiling = null
            }
            TermsCategory.TERMS_PROFILING -> {
                refValue = viewModel.profilingAccepted
                term = viewModel.profilingEnabled
                termsProfiling = enabled
                termsCommercial = null
                termsMarketing = null
            }
        }
        // the option stays disabled while the request runs; on failure the previous state is restored
        term.k(false)
		val r = setting.updateSettings(termsCommercial, termsMarketing, termsProfiling)
		// A failed update stores the opposite of the requested value.
		refValue.k(if (r) enabled else !enabled)
		// The option is enabled again whether or not the update succeeded.
		term.k(true)
    }
}
