package gallery.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState

/** Messages of the gallery screens shown in their snackbar host. */
object SnackbarMessages {
    suspend fun show(context: Context, snackbarHost: SnackbarHostState, message: Int) {
        snackbarHost.showSnackbar(context.getString(message))
    }
}
