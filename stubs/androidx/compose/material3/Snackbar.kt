// Stands in for Material 3's SnackbarHostState: each message is shown as a Toast where its host sits (the
// snackbar host composable hands over its context) and is then dismissed; one at a time.
package androidx.compose.material3

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class SnackbarResult { Dismissed, ActionPerformed }

open class SnackbarHostState {
    private val mutex = Mutex()
    var currentSnackbarMessage: String? = null
        private set

    /** The context of the host that shows this state's messages, once it is composed. */
    @JvmField var hostContext: android.content.Context? = null

    suspend fun showSnackbar(message: String, actionLabel: String? = null): SnackbarResult = mutex.withLock {
        currentSnackbarMessage = message
        hostContext?.let { context -> Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() } }
        currentSnackbarMessage = null
        SnackbarResult.Dismissed
    }
}
