/*
 * Sets the view's right and bottom margins to the fixed extras plus the matching system insets.
 * For example, extraBottom 16 with a bottom inset of 48 gives a margin of 64. The left and top
 * margins are left as they are.
 */
package ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/**
 * Sets view margins as needed to account for space occupied by system bars.
 */
class MarginInsetsListener(private val extraRight: Int, private val extraBottom: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(519)
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.rightMargin = extraRight + systemInsets.right
            this.bottomMargin = extraBottom + systemInsets.bottom
        }
        return insets
    }
}
