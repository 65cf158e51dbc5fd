package pl.pellefen.ads.ui;

/** Told when a banner panel gets a new ad, has shown it, and when the user dismisses it. */
public interface AdBannerListener {
    void onAdLoaded();

    void onAdDisplayed();

    void onAdDismissed();
}
