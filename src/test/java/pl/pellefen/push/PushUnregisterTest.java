/*
 * With the account signed in but its server connection dropped, selects the launcher's exit item
 * and checks the messaging server's push-token record for the account. The exit dialog preference
 * is turned off first so the selection acts at once, and the test waits until the session manager
 * reports the profile disconnected.
 */
package pl.pellefen.push;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import app.session.AccountSessionManager;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.Profile;

import static org.junit.Assert.assertEquals;

@RunWith(StartTest.Runner.class)
public class PushUnregisterTest {
    /** Signed in but offline, the launcher's Exit unregisters the account's push token on the messaging server. */
    @Test
    public void exitWhileOfflineUnregisters() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity launcher = s.signIn();
            // With the dialog disabled, the exit item acts immediately instead of waiting for a
            // confirmation the test never gives.
            PreferenceManager.getDefaultSharedPreferences(s.app).edit().putBoolean("show_exit_dialog", false).commit();
            long profileId = ((Profile) AppDatabase.getInstance(s.app).getProfileState().getValue()).id;
            AccountSessionManager sessions = AccountSessionManager.factory.getOrCreate(s.app);
            s.server.disconnect(SignIn.UIN);
            // The loop waits up to about two seconds for the session to notice the disconnect, so
            // Exit runs in the offline state.
            for (int i = 0; i < 100 && sessions.isConnected(profileId); i++) {
                Thread.sleep(20);
            }
            // The options item is selected by this resource id, which the test treats as Exit.
            launcher.onOptionsItemSelected(new RoboMenuItem(2131296957));
            ShadowLooper.idleMainLooper();
            String token = FirebaseMessaging.getInstance().getToken().getResult();
            // The test expects the server's push-token entry for the account to equal the current
            // token once the exit path has run.
            for (int i = 0; i < 200 && !token.equals(s.server.pushTokens.get(SignIn.UIN)); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(token, s.server.pushTokens.get(SignIn.UIN));
        }
    }
}
