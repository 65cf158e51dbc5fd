/*
 * Wraps the search screen's suspend bodies as launchable blocks that take a CoroutineScope, each
 * forwarding to a function or to the view model. It also places a loaded native ad into the first
 * AdMobNativeAdLayout found under the fragment's root view.
 */
package app.braledex.ui

import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The search screen's coroutine bodies as blocks to launch; the completion is not used. */
class LoadHistoryCoroutine(private val fragment: BraledexSearchFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loadHistoryCoroutine(fragment)
}

class NextAdCoroutine(private val fragment: BraledexSearchFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> NativeAd? {
    /**
     * Each run asks the fragment's current view model for its next ad.
     */
    override suspend fun invoke(scope: CoroutineScope): NativeAd? = fragment.getViewModel().loadNextAd()
}

class SearchSuggestionsCoroutine(
    private val viewModel: PublicDirectoryViewModel,
    private val editable: Editable?,
    private val adapter: ArrayAdapter<*>,
    private val view: AutoCompleteTextView,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchSuggestionsCoroutine(viewModel, editable, adapter, view)
}

class NativeAdCoroutine(
    private val viewModel: PublicDirectoryViewModel,
    private val fragment: BraledexSearchFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = nativeAdCoroutine(viewModel, fragment)
}

class InitAdsCoroutine(private val view: View, private val fragment: BraledexSearchFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initAdsCoroutine(view, fragment)
    }
}

/** A native ad came for the search screen: it shows in the screen's ad layout, with its divider. */
internal fun BraledexSearchFragment.onNativeAdLoaded(ad: NativeAd) {
    // clearAd runs before either early return below, so the earlier ad is cleared even when the
    // new one cannot be placed.
    clearAd()
    // With no view, or a root that is not a ViewGroup, the ad is not shown.
    val root = view as? android.view.ViewGroup ?: return
    val layout = root.findAdLayout() ?: return
    layout.setNativeAd(ad)
    layout.visibility = View.VISIBLE
    adMobLayout = layout
    // A missing view with this id is skipped without error.
    root.findViewById<View>(2131296653)?.visibility = View.VISIBLE
}

/** The ad is on screen; nothing more to do for it here. */
internal fun BraledexSearchFragment.onNativeAdDisplayed() {
}

/**
 * The search is depth-first in child order. A layout nested inside an earlier child wins over a
 * later direct child, and the result is null when there is none.
 */
private fun android.view.ViewGroup.findAdLayout(): pl.pellefen.ads.admob.AdMobNativeAdLayout? {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is pl.pellefen.ads.admob.AdMobNativeAdLayout) return child
        if (child is android.view.ViewGroup) child.findAdLayout()?.let { return it }
    }
    return null
}
