package app.chat4

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Results of the chat screen's launchers: kind 0 the camera (true when the photo was taken, which
 * is then sent), any other kind the picked files (sent).
 */
class LauncherResultCallback(private val fragment: ChatFragment, private val kind: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        if (kind == 0) {
            val photo = fragment.photoUri
            fragment.photoUri = null
            if (result == true && photo != null) {
                fragment.sendFiles(listOf(photo))
            }
            return
        }
        val picked = (result as? List<*>)?.filterIsInstance<Uri>().orEmpty()
        if (picked.isNotEmpty()) {
            fragment.sendFiles(picked)
        }
    }
}
