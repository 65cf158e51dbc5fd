package pl.pellefen.preferences

import android.content.Context
import kotlinx.coroutines.withContext

suspend fun aolStatusCoroutine(
    fragment: SettingsFragment,
    context: Context
) {
    val result = withContext(
        y8.H_2.a,
        SynchronizationException(context)
    )
    // A false result leaves the fragment untouched.
    if (result) {
        fragment.H0(true)
    }
}
