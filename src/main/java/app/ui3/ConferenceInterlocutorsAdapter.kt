/*
 * Backs a ListView with either conference members or contact groups, depending on which
 * constructor is used. The Context constructor builds mode 0 with a SortComparator as source. The
 * other constructor builds mode 1 with a ContactsManager as source. In mode 0, setItems fills the
 * shared items list and getView binds each Member to a ConferenceProfileInterlocutorView. In mode
 * 1, getView binds each ContactGroup to an InterlocutorItemView tied to the manager.
 */
package app.ui3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.chat5.Member
import app.collections.Categories
import app.contacts2.ContactsManager
import app.sort.SortComparator
import chat.ContactGroup
import i.j
import pl.pellefen.R
import pl.pellefen.aol.InterlocutorItemView
import pl.pellefen.conferences.ui.ConferenceProfileInterlocutorView

// Mode 0 lists conference members, mode 1 lists interlocutor items bound to the contacts manager.
class ConferenceInterlocutorsAdapter private constructor(
    val mode: Int,
    val source: Any,
    val inflater: LayoutInflater,
) : BaseAdapter() {
    constructor(context: j, contactsManager: ContactsManager) : this(
        1,
        contactsManager,
        context.getSystemService(LayoutInflater::class.java),
    )

    constructor(context: Context) : this(
        0,
        SortComparator(2),
        LayoutInflater.from(context),
    )

    /**
     * Public so callers can index it by list position. It holds Member objects in mode 0 and
     * ContactGroup objects in mode 1, and getItem casts to match.
     */
    @JvmField
    val items = ArrayList<Any>()

    override fun getCount(): Int =
        when (mode) {
            0 -> items.size
            else -> items.size
        }

    override fun getItem(i: Int): Any =
        when (mode) {
            0 -> items[i] as Member
            else -> items[i] as ContactGroup
        }

    override fun getItemId(i: Int): Long =
        when (mode) {
            // The member id gives mode 0 stable ids, which is why hasStableIds returns true only
            // for that mode; mode 1 ids are just positions.
            0 -> (items[i] as Member).id
            else -> i.toLong()
        }

    /**
     * Clears first, so a null or empty list leaves the adapter empty but still notifies. For
     * example, three members with one verified end up as two sorted rows. The cast of source
     * requires a mode 0 adapter.
     */
    fun setItems(list: List<Member>?) {
        items.clear()
        if (list != null && !list.isEmpty()) {
            list.forEach {
                if (!it.isVerified()) {
                    items.add(it)
                }
            }
            Categories.sort(items, source as SortComparator)
        }
        this.notifyDataSetChanged()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        when (mode) {
            0 -> {
                var newView: View = convertView ?: inflater.inflate(R.layout.view_conference_interlocutor, parent, false)
                (newView as ConferenceProfileInterlocutorView).setData(items[position] as Member)
                return newView
            }
            else -> {
                val contact = items[position] as ContactGroup
                val view: InterlocutorItemView
                if (convertView == null) {
                    val view2 = inflater.inflate(R.layout.view_interlocutor_item, parent, false)
                    view = view2 as InterlocutorItemView
                    // Only freshly inflated rows get the manager; a recycled row keeps the one it
                    // was given when it was created.
                    view.setManagers(source as ContactsManager)
                } else {
                    view = convertView as InterlocutorItemView
                }
                // The previous binding is undone before the new contact is set, the view is
                // redrawn and its update action is registered with the manager.
                view.unbind()
                view.interlocutor = contact
                view.updateView()
                view.manager.addListener(view.updateAction)
                return view
            }
        }
    }

    override fun hasStableIds(): Boolean = 
        when (mode) {
            0 -> true
            else -> super.hasStableIds()
        }
}
