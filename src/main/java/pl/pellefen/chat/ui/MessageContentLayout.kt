/*
 * Lays out a chat message as an optional showname row above one horizontal row. That row holds the
 * avatar, an optional body inflated from a ViewStub, and either the time or the error text.
 * onMeasure measures those children one after another, each getting the width the earlier ones
 * left, and keeps the row totals in contentWidth and contentHeight. onLayout then moves cursorX
 * across the row through placeChild. Received messages run left to right and wrap their content,
 * while sent messages take the full spec width and end flush with the right padding edge.
 */
package pl.pellefen.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import app.roulette.AnimatorDispatcher
import chat2.RefreshSummaryContinuation as DeliveryError
import chat2.NoneState
import measure.getOuterHeight
import measure.getOuterWidth
import pl.pellefen.R

class MessageContentLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, 0, 0) {
    
    /**
     * The first read sets hasBody and replaces the stub with the inflated body, so
     * setBodyLayoutResource must run before any read, including the one in setReceived.
     */
    val bodyView: View by lazy(LazyThreadSafetyMode.NONE) {
        hasBody = true
        findViewById<ViewStub>(R.id.bodyViewStub).inflate()
    }
    
    /**
     * Inflated from its stub on the first non-None delivery error and reused after that; while
     * VISIBLE it takes the time view's place in measure and layout.
     */
    private var errorView: TextView? = null
    private var isReceived = true
    private var sideMargin = 0
    private var shownameWidth = 0
    private var shownameHeight = 0
    private var contentWidth = 0
    private var contentHeight = 0
    private var cursorX = 0
    private var cursorY = 0
    
    var hasBody = false
    private lateinit var shownameView: TextView
    lateinit var timeView: TextView
    lateinit var avatarView: ImageView
        private set
    
    /**
     * Places a child at the cursor, offset by its left and top margins, at the size onMeasure gave
     * it; null or GONE children take no space, but INVISIBLE ones still move the cursor on.
     */
    private fun placeChild(child: View?) {
        if (child == null || child.visibility == GONE) {
            return
        }
    
        val left = cursorX
        val top = cursorY
        val width = child.measuredWidth
        val height = child.measuredHeight
    
        if (child.visibility != GONE) {
            val lp = child.layoutParams as MarginLayoutParams
            val x1 = left + lp.leftMargin
            val y1 = top + lp.topMargin
            child.layout(x1, y1, x1 + width, y1 + height)
        }
        
        cursorX += getOuterWidth(child)
    }
    
    /**
     * widthUsed is the width earlier row children already took, so each later child gets only what
     * remains. For example, with an exact 300px spec, no padding, a 40px avatar and a 50px time
     * (outer widths), the body is measured against 210px less its own margins. Children not
     * attached to a window are skipped and add nothing to the totals.
     */
    private fun forceMeasureChild(child: View?, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (child == null || child.visibility == GONE || !child.isAttachedToWindow) {
            return
        }
        
        measureChildWithMargins(child, widthMeasureSpec, contentWidth, heightMeasureSpec, 0)
        
        val childWidth = if (child.visibility == GONE) 0
        else {
            val lp = child.layoutParams as MarginLayoutParams
            child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        contentWidth += childWidth
        
        val childHeight = if (child.visibility == GONE) 0
        else {
            val lp = child.layoutParams as MarginLayoutParams
            child.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        
        contentHeight = Math.max(contentHeight, childHeight)
    }
    
    /**
     * Children must carry MarginLayoutParams, because measure and layout cast their params to read
     * the margins.
     */
    override fun checkLayoutParams(lp: LayoutParams) = lp is MarginLayoutParams
    
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
    
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        
        shownameView = findViewById(R.id.shownameView)
        avatarView = findViewById(R.id.avatarView)
        timeView = findViewById(R.id.timeView)
        sideMargin = resources.getDimensionPixelSize(R.dimen.message_bubble_chat_side_margin)
    }
    
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Each pass starts again from the padding corner, so no position carries over from an
        // earlier layout.
        cursorX = paddingLeft
        cursorY = paddingTop
        
        if (shownameView.visibility != GONE) {
            val size = shownameView.measuredWidth
            val height = shownameView.measuredHeight
            // mTop holds the x cursor and mLeft the y cursor, so x1 is horizontal and y1 vertical.
            val mTop = cursorX
            val mLeft = cursorY
            if (shownameView.visibility != GONE) {
                val lp = shownameView.layoutParams as MarginLayoutParams
                val x1 = mTop + lp.leftMargin
                val y1 = mLeft + lp.topMargin
                shownameView.layout(x1, y1, x1 + size, y1 + height)
            }
            
            cursorY += getOuterHeight(shownameView)
        }
        
        // In both directions the avatar goes at the left padding edge, before the sent branch
        // moves the cursor.
        placeChild(avatarView)
        
        if (isReceived) {
            if (hasBody) {
                placeChild(bodyView)
            }
            if (errorView?.visibility == VISIBLE) {
                placeChild(errorView)
            } else {
                placeChild(timeView)
            }
        } else {
            // Sent messages are laid out from the right edge
            cursorX = right - left - paddingRight
            // For example, with width 300, paddingRight 8, a 40px time and a 150px body (outer
            // widths), cursorX goes 292, then 252, then 102; the time is placed from 102 and the
            // body from 142, ending at 292.
            val margins = if (errorView?.visibility == VISIBLE) {
                if (errorView?.visibility == GONE) 0
                else {
                    val lp = errorView?.layoutParams as MarginLayoutParams
                    lp.leftMargin + errorView!!.measuredWidth + lp.rightMargin
                }
            } else {
                if (timeView.visibility == GONE) 0
                else {
                    val lp = timeView.layoutParams as MarginLayoutParams
                    lp.leftMargin + timeView.measuredWidth + lp.rightMargin
                }
            }
            
            cursorX -= margins
            
            if (hasBody) {
                cursorX -= if (bodyView.visibility == GONE) 0
                else {
                    val lp = bodyView.layoutParams as MarginLayoutParams
                    lp.leftMargin + bodyView.measuredWidth + lp.rightMargin
                }
            }
            
            // The time or error is placed first, so on sent messages it sits left of the body.
            if (errorView?.visibility == VISIBLE) {
                placeChild(errorView)
            } else {
                placeChild(timeView)
            }
            
            if (hasBody) {
                placeChild(bodyView)
            }
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        shownameWidth = 0
        shownameHeight = 0
        
        if (shownameView.visibility != GONE) {
            measureChildWithMargins(shownameView, widthMeasureSpec, 0, heightMeasureSpec, 0)
            
            shownameWidth = if (shownameView.visibility == GONE) 0 else {
                val lp = shownameView.layoutParams as MarginLayoutParams
                lp.leftMargin + shownameView.measuredWidth + lp.rightMargin
            }
            
            shownameHeight = if (shownameView.visibility == GONE) 0 else {
                val lp = shownameView.layoutParams as MarginLayoutParams
                lp.topMargin + shownameView.measuredHeight + lp.bottomMargin
            }
        }
        
        contentWidth = 0
        contentHeight = 0
        
        forceMeasureChild(avatarView, widthMeasureSpec, heightMeasureSpec)
        
        if (errorView?.visibility == VISIBLE) {
            forceMeasureChild(errorView, widthMeasureSpec, heightMeasureSpec)
        } else {
            forceMeasureChild(timeView, widthMeasureSpec, heightMeasureSpec)
        }
        
        if (hasBody) {
            forceMeasureChild(bodyView, widthMeasureSpec, heightMeasureSpec)
        }
        
        val resultWidth = Math.max(shownameWidth, contentWidth)
        val resultHeight = shownameHeight + contentHeight
        // Sent messages report the spec size whatever its mode, which leaves onLayout room to
        // right-align; these locals shadow the fields, which keep the row totals.
        val contentWidth = if (isReceived) {
            paddingLeft + resultWidth + paddingRight
        } else {
            View.MeasureSpec.getSize(widthMeasureSpec)
        }
        
        val contentHeight = paddingTop + resultHeight + paddingBottom
        
        setMeasuredDimension(contentWidth, contentHeight)
    }
    
    /**
     * Works only while the stub is still in the tree; once bodyView has been read, the stub is
     * gone and this lookup finds nothing.
     */
    fun setBodyLayoutResource(value: Int) {
        val viewStub = findViewById<ViewStub>(R.id.bodyViewStub)
        viewStub.layoutResource = value
    }
    
    fun setErrorVisible(deliveryError: DeliveryError) {
        // No error: the error view, if it was ever inflated, becomes GONE, and the time view keeps
        // whatever state it has.
        if (deliveryError == NoneState.instance) {
            if (errorView != null) {
                errorView?.visibility = GONE
            }
        } else {
            // Hides the time without animation; because it passes false, setTimeVisible does not
            // call back into this method.
            setTimeVisible(false, false)
            val messageErrorView = if (errorView == null) {
                findViewById<ViewStub>(R.id.errorViewStub).inflate() as TextView
            } else {
                errorView!!
            }
            
            errorView = messageErrorView
            messageErrorView.text = null
            messageErrorView.visibility = View.VISIBLE
        }
        
        // Measure and layout choose error or time by visibility, so either branch needs a new
        // pass.
        requestLayout()
    }
    
    fun setTimeVisible(isVisible: Boolean, animate: Boolean) {
        if (isVisible)
            // Showing the time hides any error first, because the two share one slot in the row.
            setErrorVisible(NoneState.instance)
        
        // Hiding without animation uses INVISIBLE rather than GONE, so the time is still measured
        // and keeps its space in the row.
        if (animate) {
            val duration = resources.getInteger(android.R.integer.config_shortAnimTime)
            val animation = if (isVisible) {
                // It starts transparent but visible so that the fade runs from 0 to 1; the null
                // listener drops any listener left on the view's animator by an earlier fade-out.
                timeView.alpha = 0f
                timeView.visibility = VISIBLE
                timeView.animate().alpha(1f).setDuration(duration.toLong()).setListener(null)
            } else {
                val fadeOut = timeView.animate().alpha(0f).setDuration(duration.toLong())
                fadeOut.setListener(AnimatorDispatcher(5, this))
            }
        } else timeView.visibility = if (isVisible) VISIBLE else INVISIBLE
    }
    
    @SuppressLint("RtlHardcoded")
    fun setReceived(isReceived: Boolean) {
        this.isReceived = isReceived
        timeView.gravity = if (isReceived) Gravity.LEFT else Gravity.RIGHT
        
        // Reading bodyView here inflates the body if needed and sets hasBody, so after this call
        // the body always takes part in measure and layout.
        val lp = bodyView.layoutParams as MarginLayoutParams
        lp.leftMargin = if (isReceived) 0 else sideMargin
        lp.rightMargin = if (isReceived) sideMargin else 0
        requestLayout()
    }
    
    fun setShowname(text: CharSequence?) {
        shownameView.text = text
    }
    
    fun setShownameVisible(isVisible: Boolean) {
        // GONE removes the showname row from both measure and layout, so its height is not added.
        shownameView.visibility = if (isVisible) VISIBLE else GONE
    }
    
    fun setTime(time: CharSequence?) {
        timeView.text = time
    }
}
