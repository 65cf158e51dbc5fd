/*
 * Adds a Downloads entry through MediaStore and streams the source file into it off the main
 * thread. A toast with the title follows only when the copy ran.
 */
package app.ui2

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import app.support.FileSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pellefen.R
import kotlin.coroutines.Continuation

/** Copies a downloaded chat file into the public Downloads folder, then says so. */
class SaveFileCoroutine(private val saver: FileSaver) : suspend (CoroutineScope) -> Unit {

    constructor(saver: FileSaver, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(saver)

    override suspend fun invoke(scope: CoroutineScope) {
        // Insert and copy block, so they run on the IO dispatcher; the toast runs back in the
        // caller's context.
        val saved = withContext(Dispatchers.IO) {
            val resolver = saver.context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, saver.displayName)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            // A null insert result makes the block yield false, so no toast shows.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
            // use closes both streams even when the copy throws; a null output stream yields
            // false.
            resolver.openOutputStream(uri)?.use { out -> saver.source.inputStream().use { it.copyTo(out) } } != null
        }
        if (saved) {
            Toast.makeText(saver.context, saver.context.getString(R.string.image_saved, saver.title), Toast.LENGTH_SHORT).show()
        }
    }
}
