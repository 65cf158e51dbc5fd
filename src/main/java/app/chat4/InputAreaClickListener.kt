/*
 * onClick tries three branches in order. A shown media panel is simply hidden. Otherwise, for a
 * non-zero kind with the gif fragment absent or hidden, the gif fragment is added or shown. In
 * every other case, a visible gif fragment is hidden and the media panel opens. Every path ends by
 * updating the gif button.
 */
package app.chat4

import android.view.View
import app.chat.DispatchLambda3
import gif.GifFragment
import pl.pellefen.R
import pl.pellefen.chat.ui.ChatInputAreaView
import pl.pellefen.chat.ui.MediaPanel

/**
 * The chat input's buttons: kind 0 the options button opens or closes the media panel (camera,
 * images, files); any other kind the gif/emoticon toggle opens the gif search, and from it the
 * emoticons in the media panel.
 */
class InputAreaClickListener(
    private val fragment: ChatFragment,
    private val inputArea: ChatInputAreaView,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val panel = fragment.mediaPanel
        val gif = fragment.gifFragment
        // This check comes first, so a click while the panel is shown only hides it, whatever the
        // kind.
        if (panel.isShown) {
            panel.animateHide(null)
        } else if (kind != 0 && (gif == null || gif.isHidden)) {
            val transaction = fragment.childFragmentManager.beginTransaction()
            if (gif == null) {
                val added = GifFragment()
                added.onItemClickListener = DispatchLambda3(
                    1, fragment, ChatFragment::class.java, "onGifItemClick",
                    "onGifItemClick(Lpl/pellefen/chat/gif/GifItem;)V", 0, 0, 2
                )
                transaction.add(R.id.gifFragmentContainer, added, "GifFragment")
                // Storing the fragment lets later clicks show this same instance instead of adding
                // a second one.
                fragment.gifFragment = added
            } else {
                transaction.show(gif)
            }
            transaction.commit()
            inputArea.collapseKeyboard()
            inputArea.showGifsView()
            fragment.onGifFragmentBackPressedCallback.isEnabled = true
        } else {
            // This branch is reached with kind 0, or with a visible gif fragment.
            if (gif != null && !gif.isHidden) {
                fragment.hideGifFragment()
            }
            inputArea.collapseKeyboard()
            // Only a non-zero kind switches the input to its emoticon view.
            if (kind != 0) {
                inputArea.showMelvebexView()
            }
            MediaPanel.showMelvebexPanel(panel)
            fragment.mediaPanelBackPressedCallback.isEnabled = true
        }
        fragment.updateGifButtonState()
    }
}
