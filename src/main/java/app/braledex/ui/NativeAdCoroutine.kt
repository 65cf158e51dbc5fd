package app.braledex.ui

/**
 * Loads a native ad for the search screen, reporting back to [fragment]
 * when the ad is loaded and when it is displayed.
 */
internal suspend fun nativeAdCoroutine(viewModel: PublicDirectoryViewModel, fragment: BraledexSearchFragment) {
    val value = viewModel.settings.value

    // The bound references keep the fragment reachable for as long as the ad loader holds these
    // callbacks.
    value.loadAd(
        fragment::onNativeAdLoaded,
        fragment::onNativeAdDisplayed,
    )
}
