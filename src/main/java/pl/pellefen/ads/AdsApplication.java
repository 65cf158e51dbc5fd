package pl.pellefen.ads;

/**
 * An application that shows the ad server's ads: it owns their AdManager.
 */
public interface AdsApplication {
    AdManager getAdManager();
}
