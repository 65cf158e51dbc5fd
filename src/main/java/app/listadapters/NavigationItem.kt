/*
 * Represents a drawer row that binds a title, icon and listener into a NavigationView and marks
 * selection through the level of the indicator's background drawable.
 */
package app.listadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.pellefen.R
import pl.pellefen.ui.drawer.NavigationView

internal class NavigationItem(
    val listener: DrawerEntryType,
    val titleId: Int,
    val iconId: Int,
    selected: Boolean
) : ParticipantAdapter(selected) {
    /**
     * Always NAVIGATION_ITEM, so this row's view type is that ordinal and recycled views reaching
     * createView are NavigationViews.
     */
    private val itemType: ChatSearcher

    init {
        itemType = ChatSearcher.NAVIGATION_ITEM
    }

    override fun entryType(): ChatSearcher {
        return itemType
    }

    override fun createView(inflater: LayoutInflater, reusableView: View?, parent: ViewGroup): View {
        val view: NavigationView

        view = if (reusableView == null) {
            val newView = inflater.inflate(
                R.layout.menu_list_row,
                parent, false
            )
            newView as NavigationView
        } else {
            reusableView as NavigationView
        }
        view.bind(titleId, iconId, listener)
        val indicator = view.findViewById<View>(R.id.navigation_indicator)
        // The indicator is optional, and a row without it or without a background is left
        // unchanged.
        if (indicator != null) {
            val drawable = indicator.background
            // Level 0 marks the selected item, level 1 the others.
            drawable?.setLevel(if (selected) 0 else 1)
        }
        return view
    }

    /**
     * Navigation items are never disabled.
     */
    override fun isDisabled(): Boolean {
        return false
    }
}
