/*
 * Builds a share chooser for a file off the main thread and starts it. If no intent could be
 * built, it instead shows a short toast that includes the text.
 */
package app.chat4

import android.content.Context
import android.widget.Toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pellefen.R

object ShareHelper {
    suspend fun Context.shareFile(
        text: String,
        mimeType: String?,
        file: File,
    ) {
        val intent =
                withContext(Dispatchers.Default) {
                    ShareImageIntentBuilder(this@shareFile, text, file, mimeType).build()
                }

        // A null intent means the file could not be turned into a shareable URI.
        if (intent != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, getString(R.string.error_gg_template, text), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
