/*
 * Adds one received notification directly to the current profile's notification center and opens
 * the recent screen. It checks that the list shows that notification's text, and that the row's
 * cancel button removes it from both the center and the list adapter.
 */
package pl.pellefen.recent;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import app.notifications.Notification2;
import app.notifications.NotificationCenter;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Signed in, the recent screen lists the notification center's notifications; a row's cancel button dismisses one. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecentActivityTest {
    @Test
    public void listsAndDismissesNotifications() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            // The center belongs to the profile context that signing in set up, and the recent
            // screen reads from that same context.
            NotificationCenter center = ((ProfileContext) AppDatabase.instance.profileHolder.getValue()).getStats();
            Notification2 received = new Notification2("n1", System.currentTimeMillis(), 0, "NS_RECEIVED",
                    null, "open", null, null, 0, center, new HashMap<>());
            received.text = "Anna sent you a photo";
            // The notification is added before the activity is built, so the adapter sees it when
            // the screen is set up.
            center.getNotifications().add(received);

            Activity recent = Robolectric.buildActivity(RecentActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(recent.getWindow().getDecorView(), "recent.png");
            // The list is taken as the first child of the content frame, so the check depends on
            // the screen's layout putting the ListView there.
            ListView list = (ListView) ((android.view.ViewGroup) recent.findViewById(android.R.id.content)).getChildAt(0);
            // Exactly one row is expected, the one added above.
            assertEquals(1, list.getChildCount());
            assertEquals("Anna sent you a photo",
                    ((TextView) list.getChildAt(0).findViewById(R.id.recentNotificationListShowName)).getText().toString());
            list.getChildAt(0).findViewById(R.id.recentNotificationListItemCancel).performClick();
            ShadowLooper.idleMainLooper();
            // Both the center's list and the adapter count must drop to zero, which shows the
            // cancel button removes the notification from the source and refreshes the view.
            assertTrue(center.getNotifications().isEmpty());
            assertEquals(0, list.getAdapter().getCount());
        }
    }
}
