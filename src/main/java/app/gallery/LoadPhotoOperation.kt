package app.gallery

import android.content.Context
import androidx.compose.material3.SnackbarHostState

internal suspend fun loadPhotoOperation(
    viewModel: GalleryViewModel,
    context: Context,
    snackbarHost: SnackbarHostState
) {
    // Kind 1 makes the handler read uploadFlow values as UploadState.
    val handler = ErrorMessageHandler(context, snackbarHost, viewModel, 1)
    viewModel.uploadFlow.collect(handler)
}
