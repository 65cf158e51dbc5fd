/*
 * Shows the gallery loading text as a snackbar on the given host through SnackbarMessages.show.
 */
package app.gallery

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import pl.pellefen.R

internal suspend fun showLoadingDialog(
    context: Context,
    snackbarHost: SnackbarHostState
) {
    gallery.ui.SnackbarMessages.show(context, snackbarHost, R.string.gallery_loading)
}
