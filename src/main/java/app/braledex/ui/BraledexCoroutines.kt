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

class AdLoadContinuation(private val viewModel: PublicDirectoryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> NativeAd? {
    override suspend fun invoke(scope: CoroutineScope): NativeAd? = viewModel.loadAds()
}

class AdFetchContinuation(private val viewModel: PublicDirectoryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> NativeAd? {
    override suspend fun invoke(scope: CoroutineScope): NativeAd? = viewModel.fetchAd()
}
