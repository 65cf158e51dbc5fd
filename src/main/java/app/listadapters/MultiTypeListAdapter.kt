/*
 * Serves as a single ArrayAdapter whose behaviour is fixed by an integer kind chosen at
 * construction. Kind 0 holds DrawerEntry items, which supply their own views, view types and
 * enabled state. Kind 1 shows InterlocutorEventItem rows whose stable ids come from the events.
 * Every other kind shows ContactChat rows built around a two-text holder. Each override switches
 * on kind, so items must match the kind or the casts throw ClassCastException.
 */
package app.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import interlocutorevents.InterlocutorEventItem
import app.ui2.MainDrawerActivity
import chat.ContactChat
import pl.pellefen.R
import pl.pellefen.aol.AolChatListFragment
import pl.pellefen.interlocutorevents.ui.InterlocutorEventLayout

class MultiTypeListAdapter : ArrayAdapter<Any> {
    /**
     * Set once per instance: 0 is used by the drawer constructor, and any value other than 0 or 1
     * falls through to the ContactChat rows in getView.
     */
    private val kind: Int
    private val inflater: LayoutInflater

    /**
     * Both arguments must be non-null, or !! throws. ArrayAdapter uses the given list as its
     * backing list.
     */
    constructor(activity: MainDrawerActivity?, list : ArrayList<Any?>?) : super(activity!!, 0, list!!) {
        kind = 0
        inflater = LayoutInflater.from(activity)
    }

    /**
     * Kind 2 gets its inflater from the system service and every other kind uses
     * LayoutInflater.from. The early return keeps the val assigned exactly once.
     */
    constructor(ctx: Context, kind: Int): super(ctx, 0) {
        this.kind = kind
        when (kind) {
            2 -> {
                inflater = ctx.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                return
            }
        }
        inflater = LayoutInflater.from(ctx)

    }

    /**
     * Kind 1 returns the event's own id and kind 2 returns the position. Other kinds use
     * ArrayAdapter's default.
     */
    override fun getItemId(position: Int): Long {
        return when (kind) {
            1 -> {
                val event = getItem(position) as InterlocutorEventItem
                event.id
            }

            2 -> {
                position.toLong()
            }

            else -> {
                super.getItemId(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (kind) {
            0 -> {
                val entry = getItem(position) as DrawerEntry
                // The ordinal always falls below getViewTypeCount, which for kind 0 is the number
                // of ChatSearcher values.
                entry.entryType().ordinal
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (kind) {
            0 -> {
                val entry = getItem(position) as DrawerEntry
                entry.createView(inflater, convertView, parent)
            }
            1 -> {
                // The row layout's root must be an InterlocutorEventLayout, or the cast fails.
                val view = (if (convertView == null) {
                    inflater.inflate(R.layout.messaging_notification_row, parent, false)
                } else {
                    convertView
                }) as InterlocutorEventLayout

                val model = getItem(position) as InterlocutorEventItem
                view.interlocutorEventsAggregation = model
                view
            }
            else -> {
                // New rows store their holder in the tag, and recycled rows bring that holder with
                // them.
                val view = convertView ?: let {
                    val layout =
                        inflater.inflate(R.layout.two_textview_row, parent, false)
                    val holder = AolChatListFragment.ChatListAdapter.Holder(
                        layout.findViewById<TextView>(R.id.middle_text),
                        layout.findViewById<TextView>(R.id.subtitle))

                    layout.tag = holder
                    layout
                }
                val holder = view.tag as AolChatListFragment.ChatListAdapter.Holder

                // Texts are set only when the item is not null.
                val chat = getItem(position) as ContactChat?
                if (chat != null) {
                    holder.nameView.text = chat.resolveDisplayName(context)
                    holder.statusView.text =
                        chat.resolveTitle(context)
                }
                view
            }
        }
    }

    override fun getViewTypeCount(): Int {
        return when (kind) {
            0 -> {
                ChatSearcher.values().size
            }

            else -> {
                super.getViewTypeCount()
            }
        }
    }

    /**
     * Only kind 1 reports stable ids, because only its ids come from the items themselves.
     */
    override fun hasStableIds(): Boolean {
        when (kind) {
            1 -> {
                return true
            }

            else -> {
                return super.hasStableIds()
            }
        }
    }

    /**
     * For kind 0, clicks are disabled on entries that report isDisabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return when (kind) {
            0 -> {
                val entry = (getItem(position) as DrawerEntry)
                !entry.isDisabled()
            }

            else -> {
                super.isEnabled(position)
            }
        }
    }

}
