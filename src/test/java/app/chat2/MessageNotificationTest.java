package app.chat2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import devserver.DevClient;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class MessageNotificationTest {
    static final int FRIEND = 1000002;

    /** Signed in, a message from another account is posted as a notification. */
    @Test
    public void incomingMessagePostsNotification() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(FRIEND, "pw");
            s.signIn();
            DevClient friend = new DevClient(s.server);
            friend.login(FRIEND, "pw", 2);
            friend.sendMessage(SignIn.UIN, "ping from friend");
            ShadowNotificationManager notifications = shadowOf((NotificationManager) s.app.getSystemService(Context.NOTIFICATION_SERVICE));
            Notification posted = null;
            for (int i = 0; i < 200 && posted == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                for (Notification n : notifications.getAllNotifications()) {
                    if (String.valueOf(n.extras).contains("ping from friend")) {
                        posted = n;
                    }
                }
            }
            assertNotNull("no notification for the message: " + notifications.getAllNotifications(), posted);
        }
    }
}
