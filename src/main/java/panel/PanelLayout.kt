package panel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical panel that slides in at the bottom of the chat screen (its bottom margin moves).
 */
open class PanelLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
