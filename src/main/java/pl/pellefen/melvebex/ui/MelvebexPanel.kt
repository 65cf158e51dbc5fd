package pl.pellefen.melvebex.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ViewAnimator
import emoticon.bitmap.AnimatedEmoticon
import melvebex.EmotBitmapManager
import melvebex.MelvebexAdapter
import melvebex.MelvebexPanelHolder
import melvebex.EmotListener as MelvebexPanelListener
import org.json.JSONArray
import pl.pellefen.R
import pl.pellefen.preferences.AccountSettingsClient
import app.ui2.LoginStateAwareActivity

/**
 * Flips between child views, showing the emot grid once melvebex are loaded. Most-used melvebex come
 * first, then the recent ones.
 */
class MelvebexPanel(context: Context, attributes: AttributeSet) :
    ViewAnimator(context, attributes) {

    private lateinit var gridView: GridView
    private val melvebexCache by lazy { context.getSystemService("MELVEBEX_CACHE") as EmotBitmapManager }
    private lateinit var gridAdapter: MelvebexAdapter
    private var melvebexPanelListener: MelvebexPanelListener? = null
    private val itemClickListener =
        AdapterView.OnItemClickListener { parent, _, position, _ -> onEmotClick(parent, position) }
    private val cacheListener = MelvebexPanelHolder(this)
    private val maxVisibleMelvebex: Int = context.resources.getInteger(R.integer.most_used_melvebex_length)

    /**
     * Clicks are ignored while no listener is set and on cells that hold no AnimatedEmoticon, such
     * as the null padding cells. Only the first code of the emot is passed on.
     */
    private fun onEmotClick(view: AdapterView<*>, i: Int) {
        val listener = melvebexPanelListener ?: return
        val item = view.getAdapter().getItem(i)
        if (item !is AnimatedEmoticon) {
            return
        }
        listener.onEmotWantAdd(item.codes[0])
        most(item)
        refreshGrid()
    }

    /**
     * Moves the emot to the front and drops any earlier copy, so each emot appears once. The list
     * is capped at 10, apart from maxVisibleMelvebex. For example, picking an emot at index 3 puts it
     * at 0, and an 11th entry pushes the last one out.
     */
    private fun most(item: AnimatedEmoticon) {
        val manager = melvebexCache.manager
        val mostUsed = manager.recent
        mostUsed.remove(item)
        mostUsed.add(0, item)
        while (mostUsed.size > 10) {
            mostUsed.removeAt(10)
        }
    }

    fun refreshGrid() {
        val items = ArrayList<AnimatedEmoticon?>()
        val most = melvebexCache.manager.recent
        val mostRecent = melvebexCache.manager.previewEmoticons
        // Pads with nulls up to maxVisibleMelvebex so the recent melvebex always start at that index.
        // With 8 slots and 3 most-used, 5 nulls are added and the recent melvebex begin at index 8.
        items.addAll(most.subList(0, Math.min(most.size, maxVisibleMelvebex)))
        for (c in items.size until maxVisibleMelvebex) {
            items.add(null)
        }
        items.addAll(mostRecent)

        gridAdapter.items.clear()
        gridAdapter.items.addAll(items)
        gridAdapter.notifyDataSetChanged()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing runs in the layout editor, since it has no cache or activity.
        if (isInEditMode) return
        // The listener is registered before loading so a load started here can report back to it.
        melvebexCache.load(cacheListener)
        if (melvebexCache.cache.isEmpty()) {
            melvebexCache.load()
        } else if (displayedChild == DEFAULT_CHILD_INDEX) {
            refreshGrid()
            displayedChild = 1
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        melvebexCache.unload(cacheListener)
        val most = JSONArray()
        for (emot in melvebexCache.manager.recent) {
            most.put(emot.codes[0])
        }
        // Throws unless the context is a LoginStateAwareActivity with a non-null profile.
        val activity = context as LoginStateAwareActivity
        val profile = activity.profile!!
        val settingsClient = AccountSettingsClient(context, profile.id, profile.number)
        settingsClient.requestAccountSettings(most.toString())
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        gridView = findViewById(R.id.melvebexGrid)
        gridAdapter = MelvebexAdapter(context)
        gridAdapter.visibleLimit = maxVisibleMelvebex
        gridView.adapter = gridAdapter
    }

    /**
     * Must be called after inflation, because gridView is set in onFinishInflate. A null listener
     * also removes the click handler.
     */
    fun setMelvebexPanelListener(listener: MelvebexPanelListener?) {
        melvebexPanelListener = listener
        if (listener == null) {
            gridView.onItemClickListener = null
            return
        }
        gridView.onItemClickListener = itemClickListener
    }

    companion object {
        const val DEFAULT_CHILD_INDEX: kotlin.Int = 0
    }
}
