/*
 * Coroutine body that saves one consent term, chosen by type, through the view model's themeStore.
 * It picks the live value holding the term's state and the value paired with it, sends only that
 * term's flag with the others null, and sets the state from the result.
 */
package pl.pellefen.preferences

class ToggleSettingContinuation(
    private val viewModel: ThemeSettingsViewModel,
    private val type: TermsCategory,
    private val enabled: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Throws IllegalStateException if themeStore is null, before any live value is touched.
        val setting = checkNotNull(viewModel.themeStore)
        val refValue: lifecycle.LiveValue
        val term: lifecycle.LiveValue
        val termsCommercial: Boolean?
        val termsMarketing: Boolean?
        val termsProfiling: Boolean?
        when(type) {
            // These pairs match the values SettingsLoadContinuation fills: ready and busy for
            // commercial, error and enabled for marketing, message and dark for profiling.
            TermsCategory.TERMS_COMMERCIALS -> {
                refValue = viewModel.ready
                term = viewModel.busy
                termsCommercial = enabled
                termsMarketing = null
                termsProfiling = null
            }
            TermsCategory.TERMS_MARKETING -> {
                refValue = viewModel.error
                term = viewModel.enabled
                termsMarketing = enabled
                termsCommercial = null
                termsProfiling = null
            }
            TermsCategory.TERMS_PROFILING -> {
                refValue = viewModel.message
                term = viewModel.dark
                termsProfiling = enabled
                termsCommercial = null
                termsMarketing = null
            }
        }
        // the option stays disabled while the request runs; on failure the previous state is restored
        term.setValue(false)
		// Resolves to the eight-flag overload with the last five flags left null, so an
		// IOException inside it comes back as false.
		val r = setting.updateSettings(termsCommercial, termsMarketing, termsProfiling)
		// For example, enabled=true with a false result stores false, while a true result stores
		// enabled itself.
		refValue.setValue(if (r) enabled else !enabled)
		term.setValue(true)
    }
}
