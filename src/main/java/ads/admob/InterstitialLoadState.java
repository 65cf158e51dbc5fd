package ads.admob;

/**
 * Where an interstitial slot stands: NotLoaded, Loading, LoadedInterstitial or
 * FailedToLoadInterstitial.
 */
public interface InterstitialLoadState {
}
