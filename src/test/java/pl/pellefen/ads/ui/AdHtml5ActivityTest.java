/*
 * Covers AdHtml5Activity, which shows the current ad's HTML5 URL in a WebView. Each test stores an
 * ad with only getHtml5Url, launches the activity and calls the WebView client's
 * shouldOverrideUrlLoading directly, in place of a tapped link. An https link must be handled by
 * the client, started as an outside activity and close the screen. A ggadv: link must reach the
 * app's advert listener, which is seen only through the log.
 */
package pl.pellefen.ads.ui;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import pl.pellefen.R;
import pl.pellefen.StartTest;
import pl.pellefen.ads.AdStore;
import pl.pellefen.ads.Ads;
import pl.pellefen.ads.AdsApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdHtml5ActivityTest {
    /** The HTML5 ad loads the current ad's page; a link followed in it opens outside and closes the ad. */
    @Test
    public void loadsTheAdPageAndLeavesItByALink() throws Exception {
        AdsApplication app = (AdsApplication) RuntimeEnvironment.getApplication();
        ((AdStore) app.getAdManager()).show(Ads.ad(Map.of("getHtml5Url", "http://127.0.0.1:9/ad.html")));
        AdHtml5Activity screen = Robolectric.buildActivity(AdHtml5Activity.class, new Intent(RuntimeEnvironment.getApplication(), AdHtml5Activity.class)).setup().get();
        WebView page = screen.findViewById(R.id.adWebView);
        // The last loaded URL shows that loadUrl was called with the ad's own URL.
        assertEquals("http://127.0.0.1:9/ad.html", shadowOf(page).getLastLoadedUrl());
        StartTest.saveScreenshot(screen.getWindow().getDecorView(), "ad-html5.png");
        // true means the client took the link itself rather than letting the WebView navigate to
        // it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://ads.example/offer"));
        assertEquals("https://ads.example/offer", shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(screen.isFinishing());
    }

    /** A ggadv: link followed in the HTML5 ad reaches the app's advert link listener (AdvertRegistrar's). */
    @Test
    public void advertLinkReachesTheAppsListener() throws Exception {
        AdsApplication app = (AdsApplication) RuntimeEnvironment.getApplication();
        ((AdStore) app.getAdManager()).show(Ads.ad(Map.of("getHtml5Url", "http://127.0.0.1:9/ad.html")));
        AdHtml5Activity screen = Robolectric.buildActivity(AdHtml5Activity.class, new Intent(RuntimeEnvironment.getApplication(), AdHtml5Activity.class)).setup().get();
        WebView page = screen.findViewById(R.id.adWebView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "ggadv:offer");
        // Idling runs whatever the link handling posted to the main looper before the log is
        // checked.
        ShadowLooper.idleMainLooper();
        // The listener is observed only through its log line under the "Adverts" tag.
        assertTrue(ShadowLog.getLogsForTag("Adverts").stream().anyMatch(l -> "Advert link ggadv:offer".equals(l.msg)));
    }
}
