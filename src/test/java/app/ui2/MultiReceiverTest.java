/*
 * Signs in through SignIn and puts one postponed notification into the profile's notification
 * center. It has the center post that notification, fires the posted entry's delete intent, and
 * expects the shadow notification manager to have dropped the entry.
 */
package app.ui2;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;

import app.notifications.Notification2;
import app.notifications.NotificationCenter;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Swiping away the notification center's status bar entry reaches the center's clear receiver, which takes the entry down. */
@RunWith(StartTest.Runner.class)
public class MultiReceiverTest {
    @Test
    public void clearingTheStatusBarEntryCancelsIt() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            // The profile holder only holds a ProfileContext after signIn, so this cast needs the
            // sign-in first.
            NotificationCenter center = ((ProfileContext) AppDatabase.instance.profileHolder.getValue()).getStats();
            center.getPostponedNotifications().put("n1", new Notification2("n1", System.currentTimeMillis(), 0,
                    "NS_POSTPONED", null, null, null, null, 0, center, new HashMap<>()));
            center.showPostponedNotification(false);
            ShadowNotificationManager bar = shadowOf((NotificationManager) s.app.getSystemService(Context.NOTIFICATION_SERVICE));
            // Null here would mean the center posted nothing under this id.
            android.app.Notification entry = bar.getNotification(6);
            assertNotNull(entry);
            entry.deleteIntent.send();
            // PendingIntent.send only queues the broadcast; the receiver runs when the main looper
            // is idled.
            ShadowLooper.idleMainLooper();
            assertNull("the clear broadcast left the entry", bar.getNotification(6));
        }
    }
}
