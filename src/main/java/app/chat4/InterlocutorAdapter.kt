/*
 * Backs the rows of an InterlocutorPickerFragment list. checkedIds holds the chosen item ids and
 * is reapplied to items on each bind, lastSelected limits which further items may be picked, and
 * updateOkButton enables the fragment's OK button only while some id is checked.
 */
package app.chat4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import pl.pellefen.R
import pl.pellefen.chat.ui.InterlocutorItemView
import pl.pellefen.chat.ui.InterlocutorPickerFragment

class InterlocutorAdapter(context: Context, var items: List<InterlocutorItem>) : BaseAdapter() {
    val inflater: LayoutInflater

    /**
     * While null, updateOkButton does nothing.
     */
    var chatFragment: InterlocutorPickerFragment? = null
    var lastSelected: InterlocutorItem? = null
    var checkedIds: MutableSet<Long> = LinkedHashSet<Long>()

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Disabled or hidden items are never selectable; an unchecked item is also refused once
     * something is selected unless both it and lastSelected are multi, e.g. lastSelected multi and
     * item single gives false. Checked items stay selectable so they can be cleared.
     */
    fun canSelect(item: InterlocutorItem): Boolean {
        if (item.disabled || item.hidden) {
            return false
        }
        if (!item.checked && lastSelected?.let { !it.multi || !item.multi } == true) {
            return false
        }
        return true
    }

    override fun areAllItemsEnabled(): Boolean = true

    fun updateOkButton() {
        val fragment: InterlocutorPickerFragment? = chatFragment
        if (fragment != null) {
            val enabled = checkedIds.isNotEmpty()
            fragment.okButton.setEnabled(enabled)
            // A disabled button is dimmed to half opacity.
            fragment.okButton.setAlpha(if (enabled) 1f else 0.5f)
        }
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int): Long = items[position].id

    /**
     * Valid because getItemId returns each item's own id rather than its position.
     */
    override fun hasStableIds(): Boolean = true

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.interlocutor_item_view, parent, false)

        val itemView = view as InterlocutorItemView
        val item = items[position]
        // Recycled rows keep stale state, so checked is recomputed from checkedIds, keyed by
        // item id, on every bind.
        item.checked = checkedIds.contains(item.id)
        itemView.setSelectable(canSelect(item))
        itemView.setInterlocutorItem(item)
        return view
    }

}
