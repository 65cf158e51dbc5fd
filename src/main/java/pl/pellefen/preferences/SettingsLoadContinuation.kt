/*
 * Coroutine body that fetches account settings through the view model's themeStore and copies the
 * four England settings into its live values. For each of the three terms, "ON" versus anything
 * else goes into one value and its paired value is set to true; england_migrated sets only
 * pageTitle.
 */
package pl.pellefen.preferences

class SettingsLoadContinuation(private val viewModel: ThemeSettingsViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // If themeStore or the fetch result is null, nothing is set, and any name not listed below
        // is ignored.
        viewModel.themeStore?.fetchSettings()?.forEach { item ->
            when(item.name) {
                "terms_marketing_england" -> {
                    viewModel.error.setValue(item.value == "ON")
                    viewModel.enabled.setValue(true)
                }
                "terms_commercial_england" -> {
                    viewModel.ready.setValue(item.value == "ON")
                    viewModel.busy.setValue(true)
                }
                "terms_profiling_england" -> {
                    viewModel.message.setValue(item.value == "ON")
                    viewModel.dark.setValue(true)
                }
                "england_migrated" -> viewModel.pageTitle.setValue(item.value == "ON")
            }
        }
    }
}
