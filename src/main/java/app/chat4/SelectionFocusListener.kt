/*
 * On any focus change, saves the text view's current selection into the bound body part as a start
 * and end pair; without a selection nothing is saved.
 */
package app.chat4

import android.view.View
import app.chat5.BodyPart
import pl.pellefen.chat.ui.AnimatedTextView
import pl.pellefen.chat.ui.MessagePartView

class SelectionFocusListener(
        private val textView: AnimatedTextView,
        private val partView: MessagePartView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (textView.hasSelection()) {
            val selectionStart = textView.selectionStart
            val selectionEnd = textView.selectionEnd
            val selectionHolder = partView.boundPart as BodyPart
            selectionHolder.setContent(Pair(selectionStart, selectionEnd))
        }
    }
}
