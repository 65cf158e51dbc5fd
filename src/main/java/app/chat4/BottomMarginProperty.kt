/*
 * Adapts one android.util.Property to seven kinds of target, with the integer type choosing what
 * get and set touch: a view's bottom margin, a fraction on FractionTarget or
 * ContiguousIndicatorAnimator, point-driven view bounds, or clip bounds. The no-arg constructor
 * fixes type 0 with the primitive int class, so animators built from it drive the bottom margin.
 * For types 3 to 5 get only checks the cast and returns null, so those kinds carry their effect
 * through set alone.
 */
package app.chat4

import android.graphics.PointF
import android.graphics.Rect
import android.util.Property
import android.view.View
import android.view.ViewGroup
import app.progress.ContiguousIndicatorAnimator
import app.progress.FractionTarget
import app.progress.IndicatorDrawable
import app.progress.IndicatorSegment
import app.progress.ProgressMath
import app.transitions.BoundsTracker

// Animatable properties for several target types, selected by [type].
@Suppress("UNCHECKED_CAST")
internal class BottomMarginProperty(
    val type: Int,
    clazz: Class<Any?>,
    name: String,
) : android.util.Property<Any, Any?>(clazz, name) {

    constructor() : this(0, Int::class.javaPrimitiveType!! as Class<Any?>, BottomMarginProperty::class.java.simpleName)

    override fun get(`object`: Any): Any? = when (type) {
        // Throws ClassCastException if the view's layoutParams are not MarginLayoutParams.
        0 -> ((`object` as View).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        1 -> (`object` as FractionTarget).fraction
        2 -> (`object` as ContiguousIndicatorAnimator).animationFraction
        3 -> {
            `object` as BoundsTracker
            null
        }
        4 -> {
            `object` as View
            null
        }
        5 -> {
            `object` as View
            null
        }
        else -> (`object` as View).clipBounds
    }

    override fun set(`object`: Any, value: Any?) {
        when (type) {
            0 -> {
                val view = `object` as View
                val margin = value as Int?
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // A null value throws here through the non-null assertion.
                params.bottomMargin = margin!!
                // Changing the margin field alone does not move the view; requestLayout makes the
                // new margin take effect.
                view.requestLayout()
            }
            1 -> (`object` as FractionTarget).fraction = value as Float
            2 -> {
                val animator = `object` as ContiguousIndicatorAnimator
                animator.animationFraction = value as Float
                // The stored fraction is scaled to a play time, e.g. 0.5 gives 166.
                val playtime = (animator.animationFraction * 333f).toInt()
                val segments = animator.activeIndicators as ArrayList<IndicatorSegment>
                segments[0].startFraction = 0f
                val fraction = ProgressMath.fractionInRange(playtime, 0, 667)
                val interpolator = animator.interpolator
                // Each segment ends where the next one starts; the last one always ends at 1.
                val middleStart = interpolator.getInterpolation(fraction)
                segments[1].startFraction = middleStart
                segments[0].endFraction = middleStart
                // The last segment's start is read further along the same interpolator, so it lies
                // after the middle segment's start.
                val lastStart = interpolator.getInterpolation(fraction + 0.49925038f)
                segments[2].startFraction = lastStart
                segments[1].endFraction = lastStart
                segments[2].endFraction = 1f
                // Colors shift one segment forward only while the middle segment has not reached
                // the end: the first segment takes the current palette entry, and dirtyColors is
                // cleared so this happens once per request.
                if (animator.dirtyColors && segments[1].endFraction < 1f) {
                    segments[2].color = segments[1].color
                    segments[1].color = segments[0].color
                    segments[0].color = animator.spec.indicatorColors[animator.colorIndex]
                    animator.dirtyColors = false
                }
                (animator.drawable as IndicatorDrawable).invalidateSelf()
            }
            3 -> {
                val bounds = `object` as BoundsTracker
                val point = value as PointF
                bounds.left = Math.round(point.x)
                bounds.top = Math.round(point.y)
                // The counters are compared against the bottom-right side and reset after
                // applying, so each new pair of corner updates starts from zero.
                bounds.topLeftCalls++
                // Apply only once both corners have been updated.
                if (bounds.topLeftCalls == bounds.bottomRightCalls) {
                    bounds.view.setLeftTopRightBottom(bounds.left, bounds.top, bounds.right, bounds.bottom)
                    bounds.topLeftCalls = 0
                    bounds.bottomRightCalls = 0
                }
            }
            4 -> {
                val view = `object` as View
                val point = value as PointF
                // Moves only the bottom-right corner; left and top stay as they are.
                view.setLeftTopRightBottom(view.left, view.top, Math.round(point.x), Math.round(point.y))
            }
            5 -> {
                val view = `object` as View
                val point = value as PointF
                val left = Math.round(point.x)
                val top = Math.round(point.y)
                // Moves the top-left corner while keeping the size, e.g. point (10.4, 20.6) with
                // width 100 and height 50 gives bounds 10, 21, 110, 71.
                view.setLeftTopRightBottom(left, top, view.width + left, view.height + top)
            }
            else -> (`object` as View).clipBounds = value as Rect?
        }
    }
}
