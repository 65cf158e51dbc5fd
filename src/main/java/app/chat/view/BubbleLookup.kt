/*
 * Acts as a no-argument function whose result depends on kind: 0 returns the notifier of the
 * context's profile context, and any other value walks up the bubble's parents to the first
 * AbsListView.
 */
package app.chat.view

import android.view.ViewParent
import android.widget.AbsListView
import pl.pellefen.chat.message.BubbleView
import profile.ProfileHolder

class BubbleLookup(
    val bubble: BubbleView,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val state = BubbleView.DEFAULT_STATE
            // Throws ClassCastException if the context is not a ProfileHolder and
            // IllegalStateException if its profileContext is null.
            checkNotNull((bubble.context as ProfileHolder).profileContext).getNotifier()
        }
        else -> {
            val state = BubbleView.DEFAULT_STATE
            // nearest enclosing list view above the bubble, or null
            generateSequence<ViewParent>(bubble.parent) { it.parent }
                .firstOrNull { it is AbsListView }
        }
    }
}
