/*
 * Handles a long press on a message part. When the part bound to the view is an image, it opens a
 * dialog titled with the image file's title, with a close button and a list of image actions
 * handled by a DialogClickListener.
 */
package app.chat4

import android.view.View
import chat2.ImageMessage
import app.chat5.ImagePart
import app.ui2.DialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.pellefen.chat.ui.MessagePartView
import pl.pellefen.ui.FileAccessActivity
import pl.pellefen.R

class PartLongClickListener(private val partView: MessagePartView) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val messageView = partView
        val linkedItem = messageView.boundPart as ImagePart?

        if (linkedItem != null) {
            // The bound part is cast to ImageMessage, and the view's context must be a
            // FileAccessActivity, or a ClassCastException is thrown.
            val imageFile = (linkedItem as ImageMessage).data
            val context = messageView.context as FileAccessActivity

            val listener = DialogClickListener(1, context, imageFile)
            val fileTitle: String?

            fileTitle = synchronized(imageFile) {
                imageFile.title
            }

            MaterialAlertDialogBuilder(context)
                    .setTitle(fileTitle)
                    .setPositiveButton(R.string.dialog_close, null)
                    .setItems(R.array.image_context_actions, listener)
                    .create()
                    .show()
        }

        // Returns true even when no image is bound, so every long press is consumed.
        return true
    }
}
