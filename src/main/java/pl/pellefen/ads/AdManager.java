package pl.pellefen.ads;

/**
 * Keeps the ads received from the ad server: the one to show now, and the store of ads shown
 * before.
 */
public interface AdManager {
    AdData getCurrentAd();

    /** Deletes the ads displayed earlier than the given number of days. */
    void cleanOldAds(int days);
}
