/*
 * Resolves a URI to a local file, uploads it through the view model's client and reports the
 * outcome as a GalleryError. File-scheme URIs, and URIs for which v1_2.u is true, are first copied
 * to a temp file with a random UUID name. Other URIs are uploaded straight from the resolved file.
 * Whenever a file is obtained, the finally block deletes the uploaded file, whether it is the copy
 * or the resolved file.
 */
package app.gallery

import android.app.Application
import android.net.Uri
import app.functions.KeyJoiner
import app.image.ImageUtils
import app.util3.AppUtils
import files.FileCopy
import com.google.android.gms.internal.measurement.v1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pellefen.gallery.client.GalleryError
import pl.pellefen.gallery.client.FileReadError
import pl.pellefen.gallery.client.MemoryError
import pl.pellefen.gallery.client.uploadFileCall
import java.io.IOException
import java.util.UUID

suspend fun copyUri(uri: Uri, viewModel: GalleryViewModel): GalleryError {
    val application = viewModel.getApplication<Application>()
    val resolved = AppUtils.resolveUriToFile(application, uri)
    // An unresolvable URI becomes null here and is reported as FileReadError.
    val tempFile = if (resolved == null) {
        null
    } else if (uri.scheme != "file" && !v1_2.u(uri)) {
        resolved
    } else {
        // File and matching URIs are copied to a new temporary file first
        val name = if (resolved.extension.isNotEmpty()) {
            // The name is joined from a random UUID, "." and the extension, so photo.jpg gives the
            // UUID plus ".jpg"; a file with no extension gets the bare UUID.
            KeyJoiner.join(UUID.randomUUID().toString(), ".", resolved.extension)
        } else {
            UUID.randomUUID().toString()
        }
        val copy = AppUtils.createTempFile(application, name)
        try {
            FileCopy.copy(resolved, copy)
            copy
        } catch (e: IOException) {
            // A failed copy removes the partial temp file and yields null, so the caller reports
            // FileReadError.
            copy.delete()
            null
        }
    }
    return if (tempFile == null) {
        FileReadError
    } else {
        try {
            // alreadyCompressed is true when compressFile returns false.
            val alreadyCompressed = !ImageUtils.compressFile(tempFile.absolutePath)
            val client = viewModel.getClient()
            withContext(Dispatchers.IO) {
                uploadFileCall(tempFile, client, alreadyCompressed)
            }
        } catch (e: OutOfMemoryError) {
            MemoryError
        } finally {
            tempFile.delete()
        }
    }
}
