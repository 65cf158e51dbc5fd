/*
 * Collects progressFlow as long as the caller runs, showing fetch errors as retry snackbars
 * through a kind 0 handler.
 */
package app.gallery

import android.content.Context
import androidx.compose.material3.SnackbarHostState

internal suspend fun loadOperation(
    viewModel: GalleryViewModel,
    context: Context,
    snackbarHost: SnackbarHostState
) {
    val handler = ErrorMessageHandler(context, snackbarHost, viewModel, 0)
    viewModel.progressFlow.collect(handler)
}
