package chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import pl.pellefen.chat.ui.MediaPanel

/**
 * Ends the media panel's slide: kind 0 (sliding out) hides it, any other kind (sliding in) marks
 * it shown.
 */
class PanelAnimatorListener(private val panel: MediaPanel, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 0) {
            MediaPanel.hide(panel)
        } else {
            panel.shown = true
            panel.pending = false
        }
    }
}
