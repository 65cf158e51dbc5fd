/*
 * Sends a text push whose user_ggid is not the signed-in account, and checks that the app posts no
 * notification for it.
 */
package pl.pellefen.push;

import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class PushForAnotherAccountTest {
    @Test
    public void pushForAnotherAccountShowsNothing() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            // user_ggid is 4242 rather than SignIn.UIN, and no google.message_id is set.
            Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "text_message")
                    .putExtra("user_ggid", "4242").putExtra("contact_ggid", "2345").putExtra("text", "Not yours");
            Robolectric.buildService(FirebasePushService.class, push).create().startCommand(0, 1);
            // Only one main-looper idle is given, so an empty notification list proves nothing was
            // posted on the main thread by then.
            ShadowLooper.idleMainLooper();
            assertTrue(shadowOf(s.app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        }
    }
}
