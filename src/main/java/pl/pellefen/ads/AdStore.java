package pl.pellefen.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The application's AdManager: the ad to show now and when each ad was shown, until cleaned.
 */
public final class AdStore implements AdManager {
    private volatile AdData currentAd;
    private final Map<AdData, Long> shownAt = new ConcurrentHashMap<>();

    @Override
    public AdData getCurrentAd() {
        return currentAd;
    }

    /** Makes the ad the one the ad screens show, shown now. */
    public void show(AdData ad) {
        shownAt.put(ad, System.currentTimeMillis());
        currentAd = ad;
    }

    @Override
    public void cleanOldAds(int days) {
        long limit = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        shownAt.values().removeIf(time -> time < limit);
        AdData ad = currentAd;
        if (ad != null && !shownAt.containsKey(ad)) {
            currentAd = null;
        }
    }
}
