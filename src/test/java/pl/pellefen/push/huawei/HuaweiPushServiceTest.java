/*
 * Delivers a text push to the Huawei push service as a messaging-event intent whose whole payload
 * is one JSON string in the "message" extra. It checks that the notification for sender 2345
 * carries the pushed text.
 */
package pl.pellefen.push.huawei;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class HuaweiPushServiceTest {
    /** Signed in, a text push handed to the Huawei push service shows the message's notification. */
    @Test
    public void pushedMessageIsShown() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            // Unlike the Firebase intent's separate extras, all fields here travel inside a single
            // JSON "message" extra.
            Intent push = new Intent("com.huawei.push.action.MESSAGING_EVENT").putExtra("message",
                    "{\"type\":\"text_message\",\"user_ggid\":\"" + SignIn.UIN + "\",\"contact_ggid\":\"2345\",\"text\":\"Hi from HMS\",\"time\":\"1700000000\"}");
            Robolectric.buildService(HuaweiPushService.class, push).create().startCommand(0, 1);
            // Only one main-looper idle is given, so the notification must be posted by the time
            // that idle returns.
            ShadowLooper.idleMainLooper();
            // The lookup uses the same tag ("2345", the contact_ggid) and id 4 as the Firebase
            // test.
            Notification shown = shadowOf(s.app.getSystemService(NotificationManager.class)).getNotification("2345", 4);
            assertNotNull(shown);
            assertEquals("Hi from HMS", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }
}
