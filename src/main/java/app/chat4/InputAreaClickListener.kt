package app.chat4

import android.view.View
import pl.pellefen.chat.ui.ChatInputAreaView
import pl.pellefen.chat.ui.MediaPanel

/**
 * The chat input's buttons: kind 0 the options button opens or closes the media panel (camera,
 * images, files), any other kind the emoticon button opens the emoticons in it.
 */
class InputAreaClickListener(
    private val fragment: ChatFragment,
    private val inputArea: ChatInputAreaView,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val panel = fragment.mediaPanel
        if (panel.isShown) {
            panel.animateHide(null)
        } else {
            inputArea.collapseKeyboard()
            if (kind != 0) {
                inputArea.showMelvebexView()
            }
            MediaPanel.showMelvebexPanel(panel)
            fragment.mediaPanelBackPressedCallback.isEnabled = true
        }
        fragment.updateGifButtonState()
    }
}
