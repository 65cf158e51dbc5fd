/*
 * Wraps one menu item and the SearchView taken from its action view at construction. Each listener
 * property pushes its value to the platform object in its setter, so assigning null detaches the
 * previous listener. setQueryListener adapts an o.K0_2 and stores the result through
 * onQueryTextListener.
 */
package app.search

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import app.contacts.SearchRefreshListener

/**
 * The AOL screens' search menu item with its SearchView: typed and submitted queries go to the
 * query listener; expanding the item prepares a search (loadMore) and collapsing it resets the
 * search (reload).
 */
class CallbackQueue(context: Context, @JvmField val menuItem: MenuItem) {
    /**
     * The cast throws if the item has no SearchView as its action view, so the menu item must
     * carry one before this object is built.
     */
    @JvmField
    val searchView: SearchView = menuItem.actionView as SearchView

    var onQueryTextListener: SearchView.OnQueryTextListener? = null
        set(value) {
            field = value
            searchView.setOnQueryTextListener(value)
        }

    var expandListener: SearchRefreshListener? = null
        set(value) {
            field = value
            // Both callbacks return true, so the item goes on expanding or collapsing after the
            // listener has run.
            setOnActionExpandListener(if (value == null) null else object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    value.loadMore()
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    value.reload()
                    return true
                }
            })
        }

    fun setQueryListener(listener: o.K0_2?) {
        onQueryTextListener = if (listener == null) null else object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = listener.p(query)

            override fun onQueryTextChange(newText: String): Boolean = listener.j(newText)
        }
    }

    fun setOnActionExpandListener(listener: MenuItem.OnActionExpandListener?) {
        menuItem.setOnActionExpandListener(listener)
    }
}
