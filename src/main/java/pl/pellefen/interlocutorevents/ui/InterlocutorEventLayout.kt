/*
 * Lays out an event row in two rows: the icon, title and badge across the top, then the status
 * icon and time text beneath, indented past the icon. onMeasure fills rowWidth/rowHeight and
 * secondRowWidth/secondRowHeight through the measure helpers. onLayout moves the shared
 * currentX/currentY cursor through placeChild. Both depend on the child views found in
 * onFinishInflate. Assigning interlocutorEventsAggregation copies an item's title, unread count,
 * subtitle or timestamp, status flag and type icon into those views.
 */
package pl.pellefen.interlocutorevents.ui

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util5.ImageUtils
import interlocutorevents.InterlocutorEventItem
import pl.pellefen.R
import pl.pellefen.widget.BadgeView
import timeformat.TimestampFormatter
import app.widget.ViewLayoutHelper

class InterlocutorEventLayout(context: Context, attrs: AttributeSet) :
  ViewGroup(context, attrs) {
  lateinit var titleView: TextView
  lateinit var timeView: TextView
  lateinit var iconView: ImageView
  lateinit var statusView: ImageView
  lateinit var badgeView: BadgeView

  /**
   * Running outer width and tallest outer height of the first row. rowWidth is passed as the width
   * already used when the next child is measured, so onMeasure must reset it before measuring.
   */
  var rowWidth = 0
  var rowHeight = 0

  /**
   * Same for the second row, except that onMeasure seeds secondRowWidth with the icon column's
   * width.
   */
  var secondRowWidth = 0
  var secondRowHeight = 0

  /**
   * Layout cursor shared by onLayout and placeChild; placeChild advances currentX after each
   * visible child.
   */
  var currentY = 0

  var currentX = 0

  /**
   * Requires onFinishInflate to have run, since the setter writes to the lateinit child views;
   * assigning null throws at the !!.
   */
  var interlocutorEventsAggregation: InterlocutorEventItem? = null
    set(value) {
      field = value

      titleView.text = value!!.title
      val notificationCount = value.unreadCount
      // The badge is hidden for zero or negative counts; a count of 3 shows the badge with 3.
      if (notificationCount > 0) {
        badgeView.visibility = VISIBLE
        badgeView.setValue(notificationCount)
      } else {
        badgeView.visibility = GONE
      }

      // A non-empty subtitle is shown in normal style; otherwise interlocutorId is formatted with
      // TimestampFormatter in italics, and a value of 0 gives empty text.
      var time = value.subtitle
      if (!TextUtils.isEmpty(time)) {
        timeView.setTypeface(null, Typeface.NORMAL)
      } else {
        val timestamp = value.interlocutorId
        if (timestamp == 0L) {
          time = ""
        } else {
          timeView.setTypeface(null, Typeface.ITALIC)
          time = TimestampFormatter.format(context, timestamp, false)
        }
      }
      timeView.text = time

      statusView.visibility = if (value.statusVisible) VISIBLE else GONE

      val iconRes = ImageUtils.getTypeSmallIconRes(value.type)
      iconView.setImageResource(iconRes)
    }

  /**
   * onLayout recomputes this from the three first-row views instead of reusing rowHeight from
   * onMeasure.
   */
  private val firstRowHeight: Int
    get() = maxOf(
      ViewLayoutHelper.getOuterHeight(titleView),
      maxOf(
        ViewLayoutHelper.getOuterHeight(iconView),
        ViewLayoutHelper.getOuterHeight(badgeView),
      ),
    )

  fun measureFirstRowChild(child: View?, widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (child == null || child.visibility == GONE) return

    // Passing rowWidth as widthUsed gives each child only the width its earlier siblings left. For
    // a 400 px spec after a 48 px icon and a 32 px badge, the title gets 320 px minus padding and
    // its own margins.
    measureChildWithMargins(child, widthMeasureSpec, rowWidth, heightMeasureSpec, 0)
    rowWidth += ViewLayoutHelper.getOuterWidth(child)
    rowHeight = maxOf(rowHeight, ViewLayoutHelper.getOuterHeight(child))
  }

  fun placeChild(child: View?) {
    if (child == null || child.visibility == GONE) return

    // Children are top-aligned at currentY; nothing centres them vertically.
    ViewLayoutHelper.layoutWithMargins(child, currentX, currentY)
    currentX += ViewLayoutHelper.getOuterWidth(child)
  }

  fun measureSecondRowChild(child: View?, widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (child == null || child.visibility == GONE) return

    measureChildWithMargins(child, widthMeasureSpec, secondRowWidth, heightMeasureSpec, 0)
    secondRowWidth += ViewLayoutHelper.getOuterWidth(child)
    secondRowHeight = maxOf(secondRowHeight, ViewLayoutHelper.getOuterHeight(child))
  }

  /**
   * Only margin params are accepted, because measureChildWithMargins and the casts of
   * iconView.layoutParams need them.
   */
  override fun checkLayoutParams(p: LayoutParams) = p is MarginLayoutParams

  override fun generateDefaultLayoutParams() =
    MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

  override fun generateLayoutParams(attrs: AttributeSet) = MarginLayoutParams(context, attrs)

  override fun onFinishInflate() {
    super.onFinishInflate()
    titleView = findViewById(R.id.title)
    timeView = findViewById(R.id.time)
    iconView = findViewById(R.id.icon)
    statusView = findViewById(R.id.status)
    badgeView = findViewById(R.id.badge)
  }

  /**
   * The row does not scroll, so touch feedback need not be delayed.
   */
  override fun shouldDelayChildPressedState() = false

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    currentY = paddingTop

    currentX = paddingLeft
    placeChild(iconView)

    placeChild(titleView)
    placeChild(badgeView)

    currentY += firstRowHeight

    // the second row starts to the right of the icon column
    currentX = paddingLeft +
      if (iconView.visibility == GONE) {
        0
      } else {
        val params = iconView.layoutParams as MarginLayoutParams
        iconView.width + params.leftMargin + params.rightMargin
      }

    placeChild(statusView)
    placeChild(timeView)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    rowWidth = 0
    rowHeight = 0

    // The title is measured after the icon and badge, although it is placed between them. It
    // therefore takes only the width those two leave.
    measureFirstRowChild(iconView, widthMeasureSpec, heightMeasureSpec)
    measureFirstRowChild(badgeView, widthMeasureSpec, heightMeasureSpec)
    measureFirstRowChild(titleView, widthMeasureSpec, heightMeasureSpec)

    // Seeds the second row with the icon's outer width, so status and time are measured in the
    // space right of the icon column. onLayout applies the same offset.
    secondRowWidth =
      if (iconView.visibility == GONE) {
        0
      } else {
        val params = iconView.layoutParams as MarginLayoutParams
        iconView.measuredWidth + params.leftMargin + params.rightMargin
      }
    secondRowHeight = 0

    measureSecondRowChild(statusView, widthMeasureSpec, heightMeasureSpec)
    measureSecondRowChild(timeView, widthMeasureSpec, heightMeasureSpec)

    val measuredHeight = rowHeight + secondRowHeight + paddingTop + paddingBottom
    // Width takes the spec's size whatever its mode. Height is the two row heights plus vertical
    // padding, so a row whose children are all GONE adds 0.
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight)
  }
}
