/*
 * Covers the password-reminder screen that the sign-in form's forgotten-password button opens. The
 * first test checks that the WebView loads s.auth.remindUrl() and drives its androidforjs
 * JsBridge. After a welcome from client "remind", a close from "other" leaves the screen open,
 * while a close from "remind" finishes it. The second test recreates the activity, as a rotation
 * does, and checks that the new WebView loads the same URL.
 */
package pl.pellefen.login;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.jsbridge.JsBridge;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemindPasswordActivityTest {
    /**
     * The form's "forgotten password" opens the account centre's reminder page; the page's close
     * call closes the screen only for the client that introduced itself.
     */
    @Test
    public void reminderPageOpensAndClosesOnItsCall() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity form = s.openForm();
            form.findViewById(R.id.forgottenPasswordButton).performClick();
            // The form only records the start; the recorded Intent builds the real reminder
            // activity below.
            Intent next = shadowOf(form).getNextStartedActivity();
            RemindPasswordActivity remind = Robolectric.buildActivity(RemindPasswordActivity.class, next).setup().get();
            WebView page = remind.webView;
            assertEquals(s.auth.remindUrl(), shadowOf(page).getLastLoadedUrl());
            JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("androidforjs");
            // The welcome with client_id "remind" registers that client; the ids 1, 2 and 3 keep
            // the three requests distinct.
            bridge.send("{\"method\":\"welcome\",\"id\":1,\"params\":{\"client_id\":\"remind\"}}");
            bridge.send("{\"method\":\"close\",\"id\":2,\"params\":{\"client_id\":\"other\"}}");
            // Idling runs any work the bridge posted, so the not-finishing check follows the
            // handling of the "other" close instead of coming before it.
            ShadowLooper.idleMainLooper();
            assertFalse(remind.isFinishing());
            bridge.send("{\"method\":\"close\",\"id\":3,\"params\":{\"client_id\":\"remind\"}}");
            // The matching close can finish the screen asynchronously, so this polls up to 100
            // times, 20 ms apart.
            for (int i = 0; i < 100 && !remind.isFinishing(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(remind.isFinishing());
        }
    }

    /** Rotated, the recreated screen loads the reminder page again instead of staying blank. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void recreatedScreenLoadsThePageAgain() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity form = s.openForm();
            form.findViewById(R.id.forgottenPasswordButton).performClick();
            ActivityController<RemindPasswordActivity> remind = Robolectric.buildActivity(RemindPasswordActivity.class, shadowOf(form).getNextStartedActivity()).setup();
            // recreate destroys and rebuilds the activity, and remind.get() then returns the new
            // instance, so the URL is read from the new WebView.
            remind.recreate();
            assertEquals(s.auth.remindUrl(), shadowOf(remind.get().webView).getLastLoadedUrl());
        }
    }
}
