// Stands in for Material 3's SnackbarHostState: messages are queued for a host that shows nothing; each is dismissed.
package androidx.compose.material3

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class SnackbarResult { Dismissed, ActionPerformed }

open class SnackbarHostState {
    private val mutex = Mutex()
    var currentSnackbarMessage: String? = null
        private set

    suspend fun showSnackbar(message: String, actionLabel: String? = null): SnackbarResult = mutex.withLock {
        currentSnackbarMessage = message
        currentSnackbarMessage = null
        SnackbarResult.Dismissed
    }
}
