/*
 * Builds the rows of the directory search list, which holds found contacts and native ads. getView
 * reuses the recycled view when it has the right type and otherwise inflates a new one. For a
 * contact row it cancels the row's previous avatar job and request, then launches
 * avatarLoadCoroutine. That coroutine uses the loader, lock and size held here.
 */
package app.braledex.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import presence.PresenceIcons
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import pl.pellefen.braledex.BraledexItemView
import pl.pellefen.braledex.ads.BraledexAdItemView

/**
 * List adapter for the public directory search results, showing both found
 * contacts and native ads.
 *
 * Resources: [statusIcons], [inflater] (LayoutInflater), [cache] (avatar
 * image loader), [lock] (serialises avatar requests per row), and
 * [avatarSize] (cached pixel size from dimens).
 */
class BraledexListAdapter(
    private val fragment: BraledexSearchFragment,
    context: Context,
) : ArrayAdapter<ListItem>(context, 0, ArrayList()) {

    @JvmField val statusIcons: PresenceIcons = PresenceIcons(context)
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val cache: J3.o_2 = J3.A_2.a(context)
    /**
     * avatarLoadCoroutine holds this lock while it disposes a row's old request and stores the new
     * one. Two coroutines for one recycled row therefore cannot interleave that swap.
     */
    val lock: Mutex = Mutex()
    val avatarSize: Int =
        context.resources.getDimensionPixelSize(2131166049)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item: ListItem = getItem(position)!!
        when (item) {
            is BraledexResultItem -> {
                // A recycled ad view is not a BraledexItemView, so it gets a fresh inflation.
                val view: BraledexItemView = convertView as? BraledexItemView
                    ?: inflater.inflate(
                        2131493125,
                        parent,
                        false,
                    ) as BraledexItemView
                view.bind(item)

                // Clear any prior coroutine/avatar request
                view.avatarJob?.cancel(null)
                // Without this, a recycled row could still show the avatar of the item it held
                // before.
                view.avatarDisposable?.a()

                // Inside launch, this refers to the CoroutineScope, so the adapter is captured
                // first.
                val self = this
                // The view lifecycle scope cancels the job when the fragment's view is destroyed.
                view.avatarJob = fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    avatarLoadCoroutine(item, fragment, self, view, position)
                }
                return view
            }

            is NativeAdItem -> {
                var view: BraledexAdItemView? = convertView as? BraledexAdItemView
                if (view == null) {
                    view = inflater.inflate(
                        2131493121,
                        parent,
                        false,
                    ) as BraledexAdItemView
                }
                view.setNativeAd(item.nativeAd)
                return view
            }

            else -> throw IllegalStateException(item.toString())
        }
    }
}
