/*
 * Backs a dropdown of at most five strings, history entries first and suggestions after, with one
 * TextView per row. refresh rebuilds the visible list from both stored lists, and filtering is
 * handled by a SuggestionsFilter given this adapter.
 */
package app.login3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import app.filters.SuggestionsFilter
import app.util.AppUtils
import pl.pellefen.R

class RecentSuggestionsAdapter(
    context: Context,
    history: List<String>,
    suggestions: List<String>,
) : BaseAdapter(), Filterable {
    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<String>()
    /**
     * Copies of the given lists, so later changes to the caller's lists do not reach the adapter.
     */
    @JvmField val history = ArrayList(history)
    @JvmField val suggestions = ArrayList(suggestions)
    private val filter = SuggestionsFilter(this)

    init {
        refresh()
    }

    fun refresh() {
        items.clear()
        items += this.history
        items += this.suggestions
        // Removes one entry per pass via AppUtils.lastIndex until five remain; for example, 3
        // history entries plus 4 suggestions leave 5 of 7.
        while (items.size > 5) {
            items.removeAt(AppUtils.lastIndex(items))
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The position doubles as the id, so ids do not follow an item across a refresh.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = if (convertView == null) {
            // The layout's root view must be a TextView, or this cast throws ClassCastException;
            // recycled views are reused as they are.
            inflater.inflate(R.layout.activity_default_with_overlay, parent, false) as TextView
        } else {
            convertView as TextView
        }
        textView.text = items[position]
        return textView
    }

    override fun getFilter(): Filter = filter
}
