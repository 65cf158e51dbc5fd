/*
 * Checks that the push registration service, started with a saved token that differs from the
 * current Firebase one, makes the dev messaging server record the current token for the signed-in
 * user. The saved token is set to a value that cannot match, the server's recorded tokens are
 * cleared, and the service's started intent is run by hand. The test then loops, running queued
 * services and the main looper, until the server holds the token or about 10 seconds pass.
 */
package pl.pellefen.gcm;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.preferences.NoBackupPreferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class GcmRegisterServiceTest {
    /** Signed in, the older push registration (as a token refresh starts it) hands a changed push id to the messaging server. */
    @Test
    public void changedIdReachesTheServer() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            NoBackupPreferences.getInstance(s.app).setFirebasePushToken("local:old");
            s.server.pushTokens.clear();
            GcmRegisterService.start(s.app);
            Robolectric.buildService(GcmRegisterService.class, shadowOf(s.app).getNextStartedService()).create().startCommand(0, 1);
            String id = FirebaseMessaging.getInstance().getToken().getResult();
            // Up to 200 rounds; each runs services queued since the last round, waits 50 ms and
            // drains the main looper.
            for (int i = 0; i < 200 && !id.equals(s.server.pushTokens.get(SignIn.UIN)); i++) {
                s.runServices();
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(id, s.server.pushTokens.get(SignIn.UIN));
        }
    }
}
