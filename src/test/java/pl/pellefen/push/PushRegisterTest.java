/*
 * Both tests deliver a NEW_TOKEN intent to the push service and poll until the messaging server
 * records that token for the account. The second test points the stored messaging URL at a dead
 * address first. It checks that the token is saved locally but not sent, then restores the URL and
 * advances the main looper's clock so WorkManager's retry runs and delivers the token.
 */
package pl.pellefen.push;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.preferences.NoBackupPreferences;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(StartTest.Runner.class)
public class PushRegisterTest {
    /** Signed in, a new push token (the push service's token refresh) is registered with the messaging server. */
    @Test
    public void newTokenReachesTheServer() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            // The current Firebase token is reused as the new token, so the server's record can be
            // compared with it directly.
            String token = FirebaseMessaging.getInstance().getToken().getResult();
            Robolectric.buildService(FirebasePushService.class,
                    new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)).create().startCommand(0, 1);
            // Up to 200 rounds of 50 ms are allowed for the registration to reach the server.
            for (int i = 0; i < 200 && !token.equals(s.server.pushTokens.get(SignIn.UIN)); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(token, s.server.pushTokens.get(SignIn.UIN));
        }
    }

    /** Signed in, a registration whose first login check cannot reach the server registers the token on WorkManager's retry. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tokenReachesTheServerOnRetry() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            String token = FirebaseMessaging.getInstance().getToken().getResult();
            // no messaging server where the first check looks
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("appmsgUrl", "https://127.0.0.1:1/").commit();
            Robolectric.buildService(FirebasePushService.class,
                    new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)).create().startCommand(0, 1);
            // Saving the token locally shows the service received it even though the server could
            // not be reached.
            for (int i = 0; i < 200 && !token.equals(NoBackupPreferences.get(s.app).getFirebasePushToken()); i++) {
                Thread.sleep(50);
            }
            // The extra two seconds let the first attempt fail before the test checks that nothing
            // was registered.
            Thread.sleep(2000);
            assertNotEquals(token, s.server.pushTokens.get(SignIn.UIN));
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("appmsgUrl", s.server.hubUrl()).commit();
            // WorkManager's backoff before the retry
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            for (int i = 0; i < 200 && !token.equals(s.server.pushTokens.get(SignIn.UIN)); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(token, s.server.pushTokens.get(SignIn.UIN));
        }
    }
}
