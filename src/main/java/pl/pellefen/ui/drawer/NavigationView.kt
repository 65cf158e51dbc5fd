/*
 * A drawer row view. bind sets the title and icon, tints the icon when iconColorResId is positive,
 * hides the badge and beta marker, and highlights the title when the row's type matches the drawer
 * section of the hosting activity's class. Child views are looked up lazily without
 * synchronization, so they should be touched only from the UI thread.
 */
package pl.pellefen.ui.drawer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.listadapters.DrawerEntryType
import app.listadapters.DrawerSection
import app.image.DrawableUtils
import pl.pellefen.R
import pl.pellefen.widget.BadgeView

class NavigationView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * 0 means no tint; only a value above 0 makes bind tint the icon, and it must be set before
     * bind is called.
     */
    var iconColorResId: Int = 0

    /**
     * findViewById runs on the first access after inflation and the result is cached; NONE skips
     * locking.
     */
    private val iconImageViewHolder = lazy(LazyThreadSafetyMode.NONE) { this.findViewById<ImageView>(R.id.iconImageView) }
    private val titleTextViewHolder = lazy(LazyThreadSafetyMode.NONE) { this.findViewById<TextView>(R.id.titleTextView) }
    private val badgeViewHolder = lazy(LazyThreadSafetyMode.NONE) { this.findViewById<BadgeView>(R.id.badgeView) }
    private val betaViewHolder = lazy(LazyThreadSafetyMode.NONE) { this.findViewById<View>(R.id.beta) }

    /**
     * Read once at construction; changing it affects only later bind calls.
     */
    var textColor: Int = getContext().getColor(R.color.drawer_item_foreground_normal)

    var highlightTextColor: Int = getContext().getColor(R.color.drawer_item_foreground_highlight)

    private val iconImageView: ImageView
        get() = iconImageViewHolder.value

    private val titleTextView: TextView
        get() = titleTextViewHolder.value

    private val badgeView: BadgeView
        get() = badgeViewHolder.value

    private val betaView: View
        get() = betaViewHolder.value

    /**
     * The context is cast to Activity, which throws if the view was inflated with a wrapped
     * context. The result is null when no DrawerSection item has this activity's class.
     */
    private fun getActivityNavigationType(): DrawerEntryType? {
        val activity = context as Activity
        val activityClass = activity.javaClass
        val section = DrawerSection.items.firstOrNull { it.activityClass == activityClass }
        return section?.type
    }

    fun bind(titleResId: Int, iconResId: Int, type: DrawerEntryType) {
        this.titleTextView.setText(titleResId)
        if (iconColorResId > 0) {
            val context = context
            val drawable = context.getDrawable(iconResId)
            if (drawable != null) {
                val tinted = DrawableUtils.tintFromColorRes(context, drawable, iconColorResId)
                this.iconImageView.setImageDrawable(tinted)
            } else {
                // A null drawable for iconResId ends bind with an exception instead of leaving the
                // icon empty.
                throw IllegalStateException("Required value was null.")
            }
        } else {
            this.iconImageView.setImageResource(iconResId)
        }
        // The badge and beta marker are hidden on every bind.
        this.badgeView.setVisibility(View.GONE)
        this.betaView.setVisibility(View.GONE)
        val navigationType: DrawerEntryType? = this.getActivityNavigationType()
        // For example, a row bound with type T inside an activity whose DrawerSection entry also
        // has type T uses highlightTextColor. A null navigation type never highlights.
        val isCurrent = navigationType != null && navigationType == type
        this.titleTextView.setTextColor(if (isCurrent) highlightTextColor else textColor)
    }
}
