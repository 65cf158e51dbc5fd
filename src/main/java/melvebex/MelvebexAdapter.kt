/*
 * Backs an adapter view with the nullable emoticons held in items, which callers fill directly.
 * For each row, getView reuses or inflates emot_item, puts the emoticon's cached bitmap and first
 * code into the first child ImageView, and shows the second child only for positions below
 * visibleLimit. Null entries render as blank rows, and item ids are just positions.
 */
package melvebex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import app.image.DrawableUtils
import emoticon.bitmap.AnimatedEmoticon
import melvebex.EmotBitmapManager as MelvebexCache
import pl.pellefen.R

class MelvebexAdapter(context: Context): BaseAdapter() {

    /**
     * The cast throws if the service lookup returns null, so the context must supply this cache.
     */
    val cache = context.getSystemService("MELVEBEX_CACHE") as MelvebexCache

    val items = ArrayList<AnimatedEmoticon?>()

    val inflater: LayoutInflater = LayoutInflater.from(context)

    /** Элементы с позицией меньше этого значения показывают второй дочерний вид. */
    var visibleLimit = 0

    override fun getView(position: Int, convertView_: View?, parent_: ViewGroup): View {
        // Recycled rows keep their old image, description and visibility, so every branch below
        // overwrites all three.
        val convertView = convertView_ ?: inflater.inflate(R.layout.emot_item, parent_, false)

        val parent = convertView as ViewGroup

        // Get emoticon at this position
        val emoticon = items[position]

        val holder = parent.getChildAt(0) as ImageView
        if (emoticon != null) {

            cache.load()
            // A bitmap missing from the cache gives a null drawable, which leaves the image empty.
            val bitmap: Bitmap? = cache.cache[emoticon] as Bitmap?
            val drawable: BitmapDrawable? =
                if (bitmap != null) DrawableUtils.createBitmapDrawable(cache.context, bitmap) else null
            holder.setImageDrawable(drawable)
            holder.contentDescription = emoticon.codes[0] as CharSequence
        }
        else {

            holder.setImageDrawable(null)
            holder.contentDescription = null
        }

        if (position < visibleLimit)
            parent.getChildAt(1).visibility = View.VISIBLE
        else
            parent.getChildAt(1).visibility = View.GONE

        return convertView
    }

    override fun getItem(position: Int): AnimatedEmoticon? {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Returns the total number of items in the data set
    override fun getCount(): Int {
        return items.size
    }
}
