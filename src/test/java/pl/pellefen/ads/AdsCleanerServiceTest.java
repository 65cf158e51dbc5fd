/*
 * Checks that AdsCleanerService, run with its default intent, removes the AdStore's current ad
 * only after it is old enough. The shadow clock is moved forward between runs. Each clean()
 * creates and starts the service, then idles every looper so its background work ends before the
 * assertions.
 */
package pl.pellefen.ads;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import pl.pellefen.StartTest;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@Config(instrumentedPackages = "pl.pellefen.ads")
public class AdsCleanerServiceTest {
    /** The cleaner started with its default intent (ten days) keeps the ad shown nine days ago, drops it at eleven. */
    @Test
    public void defaultCleaningDropsAdsShownOverTenDaysAgo() {
        AdStore store = (AdStore) ((AdsApplication) RuntimeEnvironment.getApplication()).getAdManager();
        AdData ad = Ads.ad(Map.of());
        store.show(ad);
        // 9 days is under the ten-day limit, so the ad stays; 2 more make 11, and the second run
        // drops it.
        ShadowSystemClock.advanceBy(9, TimeUnit.DAYS);
        clean();
        assertSame(ad, store.getCurrentAd());
        ShadowSystemClock.advanceBy(2, TimeUnit.DAYS);
        clean();
        assertNull(store.getCurrentAd());
    }

    static void clean() {
        // create() then startCommand(0, 1) delivers the intent with no flags and start id 1.
        Robolectric.buildService(AdsCleanerService.class, AdsCleanerService.createDefaultIntent(RuntimeEnvironment.getApplication()))
                .create().startCommand(0, 1);
        // the service's worker thread
        for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
    }
}
