/*
 * Two tests of MigrationActivity after sign-in. The page URL only needs to be recorded, since the
 * shadow WebView notes loads without fetching them. The first test checks the load and that
 * opening the window asks to stop GGService; it then destroys the service and waits for the
 * account to go offline. Next it drives the androidforjs JsBridge: a welcome is answered by
 * loading a URL that lists the capabilities, and a close finishes the activity with result code 1.
 * The second test recreates the activity and checks that its WebView client, JavaScript setting,
 * user agent and bridge are back, so a welcome is still answered.
 */
package pl.pellefen.migration;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import app.jsbridge.JsBridge;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.ggservice.GGService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MigrationActivityTest {
    /**
     * Signed in, the migration window loads its page and takes the account offline; the page's
     * welcome gets the bridge's capabilities and its close ends the window with the window's result.
     */
    @Test
    public void pageClosesTheMigrationWindow() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity launcher = s.signIn();
            // The first test sets migrationWindow to true; the second leaves that extra out.
            Intent intent = new Intent(launcher, MigrationActivity.class)
                    .putExtra("url", "http://127.0.0.1:1/migration").putExtra("migrationWindow", true);
            MigrationActivity activity = Robolectric.buildActivity(MigrationActivity.class, intent).setup().get();
            ShadowWebView web = shadowOf(activity.webView);
            assertEquals("http://127.0.0.1:1/migration", web.getLastLoadedUrl());
            StartTest.saveScreenshot(activity.getWindow().getDecorView(), "migration.png");

            // Robolectric records the stop request without acting on it, so the test destroys the
            // service itself below.
            Intent stop = shadowOf(s.app).getNextStoppedService();
            assertEquals(GGService.class.getName(), stop.getComponent().getClassName());
            s.service.destroy();
            // Polls the dev server up to 100 times, 50 ms apart, until it sees the account leave.
            for (int i = 0; i < 100 && s.server.isOnline(SignIn.UIN); i++) {
                Thread.sleep(50);
            }
            assertFalse(s.server.isOnline(SignIn.UIN));
            // Clears SignIn's reference to the service that has already been destroyed.
            s.service = null;

            JsBridge bridge = (JsBridge) web.getJavascriptInterface("androidforjs");
            bridge.send("{\"method\":\"welcome\",\"id\":\"1\",\"params\":{\"client_id\":\"c1\"}}");
            ShadowLooper.idleMainLooper();
            // The answer arrives as a loaded URL; the URL doubles as the assertion message, so a
            // failure shows what was loaded.
            assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("\"caps\": [\"welcome\",\"updateData\",\"close\"]"));
            bridge.send("{\"method\":\"close\",\"id\":\"2\",\"params\":{\"client_id\":\"c1\"}}");
            ShadowLooper.idleMainLooper();
            assertTrue(activity.isFinishing());
            // The close sets result code 1 before finishing.
            assertEquals(1, shadowOf(activity).getResultCode());
        }
    }

    /**
     * Recreated from its saved state, as after a rotation, the window keeps its page client, user
     * agent, JavaScript and bridge, so the restored page's welcome still gets its answer.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void recreatedWindowKeepsItsBridge() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity launcher = s.signIn();
            Intent intent = new Intent(launcher, MigrationActivity.class).putExtra("url", "http://127.0.0.1:1/migration");
            // setup().recreate() rebuilds the activity from its saved state, and get() returns the
            // recreated instance.
            MigrationActivity activity = Robolectric.buildActivity(MigrationActivity.class, intent).setup().recreate().get();
            ShadowWebView web = shadowOf(activity.webView);
            assertTrue(web.getWebViewClient() instanceof MigrationWebViewClient);
            assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
            assertEquals(((PelleFenApplication) activity.getApplication()).getUserAgent(),
                    activity.webView.getSettings().getUserAgentString());

            JsBridge bridge = (JsBridge) web.getJavascriptInterface("androidforjs");
            // A null here means the recreated WebView lost its androidforjs interface.
            assertNotNull("no bridge", bridge);
            bridge.send("{\"method\":\"welcome\",\"id\":\"1\",\"params\":{\"client_id\":\"c1\"}}");
            ShadowLooper.idleMainLooper();
            assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("\"caps\": [\"welcome\",\"updateData\",\"close\"]"));
        }
    }
}
