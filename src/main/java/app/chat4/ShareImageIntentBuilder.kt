/*
 * Builds a chooser intent that sends one file as a stream, and returns null when the file could
 * not be turned into a URI.
 */
package app.chat4

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import pl.pellefen.R

class ShareImageIntentBuilder(
    private val context: Context,
    private val text: String,
    private val file: File,
    private val mimeType: String?,
) {
    suspend fun build(): Intent? {
        val uri =
                withContext(Dispatchers.Default + NonCancellable) {
                    ShareImageCopy(context, text, file, null).o(T7.y_2.a) as Uri?
                }

        // An empty URI is rejected just like null, so the chooser never gets an unusable stream.
        if (uri == null || uri == Uri.EMPTY) {
            return null
        }

        val intent = Intent(Intent.ACTION_SEND)
        // An empty mime type is treated like null, so the type is never blank.
        intent.setType(
            mimeType
                .takeUnless { mimeType.isNullOrEmpty() }
                ?: "image/*",
        )
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The clip data together with the read-grant flag lets the receiving app open the URI.
        intent.setClipData(ClipData.newUri(context.contentResolver, null, uri))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        return Intent.createChooser(intent, context.getText(R.string.cab_share))
    }
}
