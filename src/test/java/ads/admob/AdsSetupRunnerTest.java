/*
 * Checks the ad start-up path on the contact list screen. With consent enabled and an interstitial
 * unit id set, signing in and launching the screen must end with the chat interstitial slot
 * failed, because the test environment has no ad fill. Consent must report NOT_REQUIRED, and the
 * activity must keep running.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.consent.ConsentManager;
import app.support.AdLoaderHolder;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsSetupRunnerTest {

    /** The drawer screen's start asks for consent, then preloads the chat interstitial: no fill leaves the slot failed and the screen shown. */
    @Test
    public void drawerStartAsksConsentThenPreloadsTheInterstitial() throws Exception {
        try (SignIn s = SignIn.start()) {
            // commit writes synchronously, so both values are stored before sign-in and the
            // activity read them.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putBoolean("consentEnabled", true)
                    .putString("admob_chat_interstitial_unit_id", "unit-1").commit();
            s.submit(String.valueOf(SignIn.UIN), SignIn.PASSWORD);
            Activity launcher = Robolectric.buildActivity(ContactListActivity.class).setup().get();
            AdLoaderHolder slot = NativeAdLoader.getInstance(launcher).loader;
            // Polls at most 100 times at 50 ms, about five seconds. Each pass idles the main
            // looper so posted callbacks run, and the loop stops as soon as the slot state is
            // FailedToLoadInterstitial.
            for (int i = 0; i < 100 && !(slot.stateFlow.flow.getValue() instanceof FailedToLoadInterstitial); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The screenshot is taken before the assertions, so it exists even when they fail.
            StartTest.saveScreenshot(launcher.getWindow().getDecorView(), "ads.png");
            assertTrue(String.valueOf(slot.stateFlow.flow.getValue()), slot.stateFlow.flow.getValue() instanceof FailedToLoadInterstitial);
            // The consent form is asked for first; in this environment consent is reported as not
            // required.
            assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, ConsentManager.get(launcher).consentInformation.getConsentStatus());
            assertFalse(launcher.isFinishing());
        }
    }
}
