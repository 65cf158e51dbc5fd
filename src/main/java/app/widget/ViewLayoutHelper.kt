/*
 * Sizes and places child views for custom layouts, counting margins; a null or GONE view measures
 * 0 and is not laid out. Each method casts layoutParams to MarginLayoutParams, so other params
 * throw ClassCastException.
 */
package app.widget

import android.view.View
import android.view.ViewGroup

object ViewLayoutHelper {
    /**
     * 返回视图测量高度（含外边距）
     */
    @JvmStatic
    fun getOuterHeight(view: View?): Int {
        return if (view == null || view.visibility == View.GONE) {
            0
        } else {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Measured height 100 with top margin 8 and bottom margin 4 gives 112.
            view.measuredHeight + params.topMargin + params.bottomMargin
        }
    }

    /**
     * 返回视图测量宽度（含外边距）
     */
    @JvmStatic
    fun getOuterWidth(view: View?): Int {
        return if (view == null || view.visibility == View.GONE) {
            0
        } else {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            view.measuredWidth + params.leftMargin + params.rightMargin
        }
    }

    /**
     * 测量好后再使用此方法进行布局
     */
    fun layoutWithMargins(view: View, parentLeft: Int, parentTop: Int) {
        val width = view.measuredWidth
        val height = view.measuredHeight

        if (view.visibility != View.GONE) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // The view keeps its measured size shifted by its margins: parentLeft 10, leftMargin 5
            // and width 50 give left 15, right 65.
            val left = parentLeft + params.leftMargin
            val top = parentTop + params.topMargin
            view.layout(left, top, left + width, top + height)
        }
    }
}
