/*
 * Serves as one global-layout callback whose kind picks the reaction: hiding a MediaPanel below
 * its place, keeping list or simple popups in step with their anchors, refreshing a SpinnerView's
 * layout helper, or placing or dismissing a TooltipView. Kinds 0 and 3 unregister themselves on
 * their first call; the others stay registered and run on every layout pass.
 */
package app.chat4

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.menu.ListPopup
import app.menu.SimplePopup
import app.widget.SpinnerView
import app.widget.TooltipView
import pl.pellefen.chat.ui.MediaPanel

internal class LayoutListener(val kind: Int, val target: Any) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val view = target as MediaPanel
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // Needs the measured height, hence waiting for layout: a margin of minus the
                // height pushes the panel fully out of view before it is also hidden.
                params.bottomMargin = -view.height
                view.visibility = View.GONE
            }
            1 -> {
                val popup = target as ListPopup
                val entries = popup.entries
                // Only a non-modal first entry is handled; while the anchor is shown every entry
                // is shown again, otherwise the whole popup is dismissed.
                if (popup.canShow() && entries.size > 0 && !entries[0].popup.modal) {
                    if (popup.anchorView?.isShown == true) {
                        entries.forEach { it.popup.show() }
                    } else {
                        popup.dismiss()
                    }
                }
            }
            2 -> {
                val popup = target as SimplePopup
                val innerPopup = popup.popup
                if (popup.canShow() && !innerPopup.modal) {
                    if (popup.anchorView?.isShown == true) {
                        innerPopup.show()
                    } else {
                        popup.dismiss()
                    }
                }
            }
            3 -> {
                val spinnerView = target as SpinnerView
                if (!spinnerView.internalPopup.canShow()) {
                    spinnerView.layoutHelper.update(spinnerView.textDirection, spinnerView.textAlignment)
                }
                spinnerView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
            else -> {
                val view = target as TooltipView
                val anchor = view.anchor
                // getGlobalVisibleRect fills view.rect and returns false when no part of the
                // anchor is visible, which dismisses the tooltip.
                if (anchor.isAttachedToWindow && anchor.getGlobalVisibleRect(view.rect)) {
                    view.updateLocation()
                    view.show()
                } else {
                    view.dismiss()
                }
            }
        }
    }
}
