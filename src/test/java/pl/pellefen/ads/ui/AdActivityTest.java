/*
 * Exercises AdActivity with the AdStore's current ad, built by Ads.ad with hit URLs on a local Ads
 * server. Each test installs the ad, launches the activity in portrait and taps the banner. It
 * then polls the server until two hits arrive and checks the screen is finishing. The first test
 * also checks the shown bitmap and the opened target; the second gives a target that no activity
 * handles.
 */
package pl.pellefen.ads.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import pl.pellefen.R;
import pl.pellefen.StartTest;
import pl.pellefen.ads.AdStore;
import pl.pellefen.ads.Ads;
import pl.pellefen.ads.AdsApplication;
import pl.pellefen.core.PelleFenApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdActivityTest {
    /** The full-screen ad shows the current ad's portrait banner and counts the view; a banner tap opens its target, counts the click and closes it. */
    @Test
    public void showsTheCurrentAdAndOpensItsTarget() throws Exception {
        PelleFenApplication app = (PelleFenApplication) RuntimeEnvironment.getApplication();
        try (Ads server = new Ads()) {
            // A 4 by 6 bitmap is enough; assertSame below checks that this very instance is shown.
            Bitmap banner = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
            // Filling it with a colour makes the banner visible in the saved screenshot.
            banner.eraseColor(0xffcc0000);
            ((AdStore) ((AdsApplication) app).getAdManager()).show(Ads.ad(Map.of("getPortraitBitmap", banner,
                    "getViewHitUrl", server.url("/view"), "getClickHitUrl", server.url("/click"), "getTargetUrl", "https://ads.example/offer")));
            // The KeyOrientation extra asks for portrait; setup() takes the activity through
            // create, start and resume.
            AdActivity screen = Robolectric.buildActivity(AdActivity.class,
                    new Intent(app, AdActivity.class).putExtra("KeyOrientation", Configuration.ORIENTATION_PORTRAIT)).setup().get();
            ImageView image = screen.findViewById(R.id.gg_api_banner_image);
            assertSame(banner, ((BitmapDrawable) image.getDrawable()).getBitmap());
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "ad.png");
            image.performClick();
            // Hits arrive from another thread, so this waits up to 100 rounds of 20 ms for two,
            // idling the main looper each round so posted work runs.
            for (int i = 0; i < 100 && server.hits.size() < 2; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // The next started intent is the one the tap launched, and its data must be the ad's
            // target URL.
            assertEquals("https://ads.example/offer", shadowOf(screen).getNextStartedActivity().getDataString());
            assertTrue(screen.isFinishing());
            // List equality checks both count and order: exactly one view hit, then one click hit,
            // each carrying the app's user agent.
            assertEquals(java.util.List.of("/view " + app.getUserAgent(), "/click " + app.getUserAgent()), server.hits);
        }
    }

    /** A banner whose target no installed app opens: the tap still counts the click and closes the ad. */
    @Test
    public void targetNoAppOpensStillClosesTheAd() throws Exception {
        PelleFenApplication app = (PelleFenApplication) RuntimeEnvironment.getApplication();
        try (Ads server = new Ads()) {
            ((AdStore) ((AdsApplication) app).getAdManager()).show(Ads.ad(Map.of("getPortraitBitmap", Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888),
                    "getViewHitUrl", server.url("/view"), "getClickHitUrl", server.url("/click"), "getTargetUrl", "nowhere://offer")));
            // With checkActivities(true), starting an intent that no activity resolves throws, so
            // the nowhere: target really can't open.
            shadowOf(app).checkActivities(true);
            AdActivity screen = Robolectric.buildActivity(AdActivity.class,
                    new Intent(app, AdActivity.class).putExtra("KeyOrientation", Configuration.ORIENTATION_PORTRAIT)).setup().get();
            screen.findViewById(R.id.gg_api_banner_image).performClick();
            for (int i = 0; i < 100 && server.hits.size() < 2; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // The screen still finishes though its target failed to start.
            assertTrue(screen.isFinishing());
            assertEquals(java.util.List.of("/view " + app.getUserAgent(), "/click " + app.getUserAgent()), server.hits);
        }
    }
}
