/*
 * A zero-argument function whose fixed index decides which object it returns from a
 * MainDrawerActivity. The choices are the account storage, a drawer toggle listener, a new badge
 * switcher, the badge inside that switcher, the events fragment, or a drawer view. Each invoke
 * call looks the object up or builds it again, so any caching belongs to the caller. Index 3 reads
 * the owner's Lazy switcher, so it depends on index 2 having built that switcher.
 */
package app.ui2

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ViewSwitcher
import pl.pellefen.R
import pl.pellefen.interlocutorevents.ui.InterlocutorEventsFragment
import pl.pellefen.ui.drawer.SmartDrawerLayout
import pl.pellefen.widget.BadgeView

internal class ViewLookupSupplier(private val owner: MainDrawerActivity, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (this.index) {
            // Throws NullPointerException when the owner's account is null.
            0 -> this.owner.account!!.getStorage()
            1 -> DrawerToggleListener(this.owner, this.owner.getDrawerLayout())
            2 -> {
                val rootView = this.owner.requireToolbar()
                // The toolbar is used as the parent for layout params, but the view is not
                // attached to it. requireToolbar throws when there is no toolbar.
                LayoutInflater.from(rootView.context).inflate(R.layout.contacts_badge_switcher, rootView, false) as ViewSwitcher
            }
            3 -> (this.owner.contactsBadgeSwitcher as Lazy<ViewSwitcher>).value.findViewById<BadgeView>(R.id.badge)
            4 -> this.owner.getSupportFragmentManager().findFragmentById(R.id.topic_events_container) as InterlocutorEventsFragment
            5 -> this.owner.findViewById<SmartDrawerLayout>(R.id.drawer_layout)
            6 -> this.owner.findViewById<FrameLayout>(R.id.drawer_container)
            else -> this.owner.findViewById<ListView>(R.id.drawer_main_list)
        }
    }
}
