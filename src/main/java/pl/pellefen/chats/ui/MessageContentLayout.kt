/*
 * A custom ViewGroup that lays out a chat message as an optional show-name line on top and, below
 * it, one row holding the avatar, the body and either the delivery-error text or the time.
 * onMeasure measures the children into the shared row totals, and onLayout places them with a
 * moving left/top cursor. Received messages wrap their content and run left to right. Sent
 * messages fill the offered width and push the error or time and the body against the right edge.
 * The error and time views take turns: showing one hides the other.
 */
package pl.pellefen.chats.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import kotlin.math.max
import m.ViewFadeOutListener
import pj.DeliveryError
import pj.DeliveryErrorKind
import pl.pellefen.R
import uj.ViewLayoutUtils

class MessageContentLayout(
    context: Context,
    attrs: AttributeSet?
) : ViewGroup(context, attrs, 0, 0) {
    /**
     * Looked up in onFinishInflate, so any setter that touches it, such as received, must run
     * after inflation.
     */
    private lateinit var shownameView: TextView

    lateinit var avatarView: ImageView
        private set
    private lateinit var timeView: TextView
    private var errorView: TextView? = null

    /**
     * Outer size of the show-name view, including margins; zero when it is GONE. Recomputed on
     * every onMeasure.
     */
    private var shownameWidth = 0
    private var shownameHeight = 0

    /**
     * Running totals of the avatar/body/time row. They are reset in onMeasure and grown by
     * measureHorizontal.
     */
    private var rowWidth = 0
    private var rowHeight = 0

    /**
     * Placement cursor, reset to the padding corner at the start of every onLayout.
     */
    private var currentTop = 0
    private var currentLeft = 0

    // Inflated from the body stub on first access
    val bodyView: View by lazy(LazyThreadSafetyMode.NONE) {
        // Inflating replaces the stub, so setBodyLayoutResource only has an effect if it is called
        // before the first access here.
        findViewById<ViewStub>(R.id.chat_message_body_stub).inflate()
    }

    /**
     * Moves the timeSpace gap to the side of the body that faces the time: its right side for
     * received messages (body then time), its left side for sent ones (time then body). Reading
     * bodyView here inflates the body stub.
     */
    var received: Boolean = true
        @SuppressLint("RtlHardcoded")
        set(value) {
            field = value
            timeView.gravity = if (value) Gravity.LEFT else Gravity.RIGHT
            val params = bodyView.layoutParams as MarginLayoutParams
            params.leftMargin = if (value) 0 else timeSpace
            params.rightMargin = if (value) timeSpace else 0
            requestLayout()
        }

    private var timeSpace = 0

    var hasBody = false

    /**
     * Every child is forced to carry MarginLayoutParams, because measuring and layout cast to that
     * type without checking.
     */
    override fun checkLayoutParams(lp: LayoutParams): Boolean {
        return lp is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        shownameView = findViewById(R.id.chat_message_show_name)
        avatarView = findViewById(R.id.chat_message_avatar)
        timeView = findViewById(R.id.chat_message_time)
        timeSpace = resources.getDimensionPixelSize(R.dimen.chat_message_body_time_space)
    }

    private fun placeAtLeft(view: View?) {
        if (view == null || view.visibility == View.GONE) {
            return
        }
        ViewLayoutUtils.place(view, currentLeft, currentTop)
        currentLeft += ViewLayoutUtils.outerWidth(view)
    }

    /**
     * Passes rowWidth as the width already used, so each later child is measured against what is
     * left. This is why the body is measured last, after the avatar and the time/error.
     */
    private fun measureHorizontal(view: View?, widthSpec: Int, height: Int) {
        if (view == null || view.visibility == View.GONE) {
            return
        }
        measureChildWithMargins(view, widthSpec, rowWidth, height, 0)
        rowWidth += view.takeIf { it.visibility != View.GONE }?.run {
            val params = layoutParams as MarginLayoutParams
            measuredWidth + params.leftMargin + params.rightMargin
        } ?: 0
        rowHeight = max(
            rowHeight, view.takeIf { it.visibility != View.GONE }?.run {
                val params = layoutParams as MarginLayoutParams
                measuredHeight + params.topMargin + params.bottomMargin
            } ?: 0
        )
    }

    override fun onLayout(changed: Boolean, x: Int, y: Int, x2: Int, y2: Int) {
        currentLeft = paddingLeft
        currentTop = paddingTop

        if (shownameView.visibility != View.GONE) {
            ViewLayoutUtils.place(shownameView, currentLeft, currentTop)
            currentTop += ViewLayoutUtils.outerHeight(shownameView)
        }

        placeAtLeft(avatarView)

        if (received) {
            if (hasBody) {
                placeAtLeft(bodyView)
            }

            // The error takes the time's slot only while it is actually VISIBLE; a merely inflated
            // error view does not count.
            if (errorView?.takeIf { etxt -> etxt.isVisible } != null) {
                placeAtLeft(errorView)
            } else {
                placeAtLeft(timeView)
            }
        } else {
            // Sent messages are aligned to the right edge
            val contentRight = x2 - x - paddingRight
            // The avatar has already been placed at the left. The cursor now jumps to the right
            // content edge and steps back by the widths of the trailing views.
            currentLeft = contentRight

            // Outer width of a visible error view. It is null when no error is showing, which
            // makes the time's width the fallback. An INVISIBLE time still counts, because only
            // GONE is skipped.
            val errorRightMargin = errorView?.takeIf { etxt -> etxt.isVisible }?.run {
                if (visibility != GONE) {
                    val params = layoutParams as MarginLayoutParams
                    measuredWidth + params.leftMargin + params.rightMargin
                } else 0
            }
            currentLeft -= errorRightMargin ?: run {
                if (timeView.visibility != GONE) {
                    val params = timeView.layoutParams as MarginLayoutParams
                    timeView.measuredWidth + params.leftMargin + params.rightMargin
                } else 0
            }

            // Example: width 400 with paddingRight 8 gives 392; time 40 wide and body 200 wide put
            // the cursor at 152. The time then sits at 152–192 and the body at 192–392.
            if (hasBody) {
                currentLeft -= if (bodyView.visibility != GONE) {
                    val params = bodyView.layoutParams as MarginLayoutParams
                    bodyView.measuredWidth + params.leftMargin + params.rightMargin
                } else 0
            }

            if (errorView?.takeIf { etxt -> etxt.isVisible } != null) {
                placeAtLeft(errorView)
            } else {
                placeAtLeft(timeView)
            }
            if (hasBody) {
                placeAtLeft(bodyView)
            }
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        shownameWidth = 0
        shownameHeight = 0

        if (shownameView.visibility != View.GONE) {
            measureChildWithMargins(shownameView, widthSpec, 0, heightSpec, 0)
            shownameWidth = shownameView.takeIf { it.visibility != View.GONE }?.run {
                val params = layoutParams as MarginLayoutParams
                measuredWidth + params.leftMargin + params.rightMargin
            } ?: 0

            shownameHeight = shownameView.takeIf { it.visibility != View.GONE }?.run {
                val params = layoutParams as MarginLayoutParams
                measuredHeight + params.topMargin + params.bottomMargin
            } ?: 0
        }

        rowWidth = 0
        rowHeight = 0

        // Every child gets the full height spec with nothing used, and the row height is the
        // tallest child including its margins.
        measureHorizontal(avatarView, widthSpec, heightSpec)

        if (errorView?.takeIf { it.isVisible } != null) {
            measureHorizontal(errorView, widthSpec, heightSpec)
        } else {
            measureHorizontal(timeView, widthSpec, heightSpec)
        }

        if (hasBody) {
            measureHorizontal(bodyView, widthSpec, heightSpec)
        }

        val width = max(shownameWidth, rowWidth)
        val height = shownameHeight + rowHeight

        // Sent messages take the full spec size so that onLayout can right-align them against it.
        val layoutWidth = if (received) width + paddingLeft + paddingRight else
            MeasureSpec.getSize(widthSpec)
        setMeasuredDimension(layoutWidth, height + paddingTop + paddingBottom)
    }

    fun setTime(time: CharSequence?) {
        timeView.text = time
    }

    fun setBodyLayoutResource(layoutResource: Int) {
        findViewById<ViewStub>(R.id.chat_message_body_stub).layoutResource = layoutResource
    }

    /**
     * Hides the time without animation before showing the error; the error stub is inflated only
     * once and then reused. A NONE kind hides the error but does not bring the time back. This
     * call and setTimeVisible never loop into each other, because each calls the other only with a
     * hiding or NONE argument.
     */
    fun setErrorVisible(deliveryError: DeliveryError) {
        if (deliveryError == DeliveryErrorKind.NONE) {
            errorView?.isVisible = false
        } else {
            setTimeVisible(false, false)

            var view = errorView
            if (view == null) {
                view = findViewById<ViewStub>(R.id.chat_message_error_view_stub).inflate() as TextView
                errorView = view
            }

            if (deliveryError == DeliveryErrorKind.PREMIUM) {
                view.text = context.getString(R.string.ggpremium_chat_error_info).run {
                    // On API N and above, HtmlCompat in legacy mode is used; older platforms fall
                    // back to Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(this)
                    }
                }.run {
                    SpannableStringBuilder(this)
                }
            } else {
                // Errors other than PREMIUM still show the error view, but with no text.
                view.text = null
            }
            view.isVisible = true
        }
        requestLayout()
    }

    fun setShowname(showname: CharSequence?) {
        shownameView.text = showname
    }

    fun setShownameVisible(visible: Boolean) {
        shownameView.isVisible = visible
    }

    /**
     * Showing the time clears any delivery error first.
     */
    fun setTimeVisible(visible: Boolean, animate: Boolean) {
        if (visible) {
            setErrorVisible(DeliveryErrorKind.NONE)
        }

        if (animate) {
            val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            if (visible) {
                timeView.alpha = 0f
                timeView.visibility = View.VISIBLE
                timeView.animate()
                    .alpha(1f)
                    .setDuration(duration)
                    .setListener(null)
            } else {
                timeView.animate().alpha(0f).setDuration(duration).setListener(
                    ViewFadeOutListener(timeView)
                )
            }
        } else {
            // INVISIBLE rather than GONE, so the time keeps its space in measuring and layout.
            timeView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }
}
