package app.braledex.ui

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The view model's ad loads as blocks to launch; the completion is not used. */
class AdLoadContinuation(private val viewModel: PublicDirectoryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> NativeAd? {
    override suspend fun invoke(scope: CoroutineScope): NativeAd? = viewModel.loadAds()
}

class AdFetchContinuation(private val viewModel: PublicDirectoryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> NativeAd? {
    override suspend fun invoke(scope: CoroutineScope): NativeAd? = viewModel.fetchAd()
}
