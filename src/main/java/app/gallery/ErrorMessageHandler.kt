/*
 * Turns gallery failure states into snackbar messages with a retry action. Each handler collects
 * one flow, and emit routes every value by kind, casting it for handleResponseError or
 * handleFileError. Each path maps the error type to a localized string, shows it and waits for the
 * result. Tapping retry calls refresh for fetch errors, or uploadUris with an empty list for
 * upload errors.
 */
package app.gallery

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.flow.FlowCollector
import pl.pellefen.R
import pl.pellefen.gallery.client.AppStatusError
import pl.pellefen.gallery.client.FileReadError
import pl.pellefen.gallery.client.GalleryHttpError
import pl.pellefen.gallery.client.GalleryNetworkError
import pl.pellefen.gallery.client.HttpOutcomeError
import pl.pellefen.gallery.client.JsonOutcomeError
import pl.pellefen.gallery.client.MemoryError
import pl.pellefen.gallery.client.MimeTypeError
import pl.pellefen.gallery.client.NetworkOutcomeError

class ErrorMessageHandler(
    private val context: Context,
    private val snackbarHost: SnackbarHostState,
    private val viewModel: GalleryViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    suspend fun handleResponseError(state: LoadState) {
        // Only LoadError states show anything. Every other state returns at once with no snackbar.
        if (state !is LoadError) return
        val outcome = state.outcome
        val string: String = when (outcome) {
            is NetworkOutcomeError -> {
                context.getString(R.string.gallery_network_error)
            }

            is HttpOutcomeError -> {
                val body = outcome.body
                val text = if (body.isEmpty()) {
                    "HTTP ${outcome.httpCode}"
                } else {
                    "HTTP ${outcome.httpCode}: ${outcome.body}"
                }
                context.getString(R.string.gallery_http_error, text)
            }

            is JsonOutcomeError -> {
                // The exception object itself is the format argument, so its string form fills the
                // HTTP error text.
                context.getString(R.string.gallery_http_error, outcome.exception)
            }

            else -> {
                // Any other outcome type throws, and the exception propagates out of the collect
                // call.
                throw IllegalArgumentException("Invalid response: $outcome")
            }
        }
        val actionLabel = context.getString(R.string.retry)
        // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so states
        // are handled one at a time.
        if (snackbarHost.showSnackbar(string, actionLabel) == SnackbarResult.ActionPerformed) {
            viewModel.refresh()
        }
    }

    suspend fun handleFileError(state: UploadState) {
        // Only an UploadFinished state with a non-null error continues; anything else returns
        // without a message.
        val error = (state as? UploadFinished)?.error ?: return
        val string: String = when (error) {
            is GalleryNetworkError -> {
                context.getString(R.string.gallery_network_error)
            }

            is AppStatusError -> {
                val status = error.appStatus
                // Status 1 and status 2 have their own strings. Any other value, say 7, shows up
                // as "appStatus 7" inside the generic error text.
                if (status == 1) {
                    context.getString(R.string.gallery_antivirus_wait)
                } else if (status == 2) {
                    context.getString(R.string.gallery_attachment_forbidden)
                } else {
                    context.getString(R.string.gallery_http_error, "appStatus $status")
                }
            }

            is GalleryHttpError -> {
                context.getString(
                    R.string.gallery_http_error,
                    when {
                        // 415 is tested first, so its message replaces the code and the body,
                        // whatever the body holds.
                        error.httpCode == 415 -> {
                            context.getString(R.string.gallery_unsupported_file_type)
                        }

                        error.body.isEmpty() -> {
                            "HTTP ${error.httpCode}"
                        }

                        else -> {
                            "HTTP ${error.httpCode}: ${error.body}"
                        }
                    }
                )
            }

            is FileReadError -> {
                context.getString(R.string.gallery_http_error, "Couldn't read file")
            }

            is MimeTypeError -> {
                context.getString(R.string.gallery_http_error, "Couldn't read MIME type")
            }

            is MemoryError -> {
                context.getString(R.string.gallery_http_error, "RAM")
            }

            else -> {
                throw IllegalArgumentException("Invalid response: $error")
            }
        }
        val actionLabel = context.getString(R.string.retry)
        if (snackbarHost.showSnackbar(string, actionLabel) == SnackbarResult.ActionPerformed) {
            viewModel.uploadUris(emptyList())
        }
    }

    // Kind 0 collects fetch states, any other kind collects upload states.
    override suspend fun emit(value: Any?) {
        // A value whose type does not match the kind fails the cast and throws ClassCastException.
        when (kind) {
            0 -> handleResponseError(value as LoadState)
            else -> handleFileError(value as UploadState)
        }
    }
}
