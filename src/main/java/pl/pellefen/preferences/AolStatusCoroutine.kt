/*
 * Runs AppClonerProviderCheck through withContext and, only if it returns true, turns on the
 * settings fragment's options menu; AolStatusCoroutine wraps the same call as a launchable suspend
 * block.
 */
package pl.pellefen.preferences

import android.content.Context
import kotlinx.coroutines.withContext

suspend fun aolStatusCoroutine(
    fragment: SettingsFragment,
    context: Context
) {
    // withContext suspends until the block returns and resumes in the caller's context, so the
    // fragment is touched only afterwards.
    val result = withContext(
        y8.H_2.a,
        AppClonerProviderCheck(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean
    )
    if (result) {
        fragment.setHasOptionsMenu(true)
    }
}

/** The cloner provider check as the block the settings screen launches. */
class AolStatusCoroutine(private val fragment: SettingsFragment, private val context: Context, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = aolStatusCoroutine(fragment, context)
}
