package measure

import android.view.View
import android.view.ViewGroup.MarginLayoutParams

/** The room a child takes across: its measured width and side margins; a gone child takes none. */
fun getOuterWidth(view: View): Int {
    if (view.visibility == View.GONE) return 0
    val lp = view.layoutParams as? MarginLayoutParams
    return view.measuredWidth + (lp?.leftMargin ?: 0) + (lp?.rightMargin ?: 0)
}

/** The room a child takes down: its measured height and top and bottom margins; a gone child takes none. */
fun getOuterHeight(view: View): Int {
    if (view.visibility == View.GONE) return 0
    val lp = view.layoutParams as? MarginLayoutParams
    return view.measuredHeight + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
}
