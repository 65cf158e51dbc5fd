/*
 * Starts the service through Robolectric after sign-in, with the gg_service_icon preference set.
 * It checks that the service did not stop itself and went into the foreground. Its notification
 * must be on the priorityCheatService channel and carry the no_gcm_notification_text text.
 */
package pl.pellefen.prioritycheat;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.preferences.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class PriorityCheatServiceTest {
    /** Signed in with the status icon on, the started service runs in the foreground with its notification. */
    @Test
    public void runsInTheForegroundWhileTheStatusIconIsOn() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            // Set after sign-in and before the service is created, and committed synchronously.
            AppPreferences.getInstance(s.app).sharedPreferences.edit().putBoolean("gg_service_icon", true).commit();
            // startCommand(0, 1) passes no flags and start id 1, after create has run.
            ServiceController<PriorityCheatService> controller = Robolectric.buildService(PriorityCheatService.class,
                    new Intent(s.app, PriorityCheatService.class)).create().startCommand(0, 1);
            assertFalse(shadowOf(controller.get()).isStoppedBySelf());
            Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
            assertNotNull("not in the foreground", shown);
            // Channel ids are compared as plain strings.
            assertEquals("priorityCheatService", shown.getChannelId());
            assertEquals(s.app.getText(pl.pellefen.R.string.no_gcm_notification_text).toString(),
                    shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // Destroyed inside the try, so the service ends before the session closes.
            controller.destroy();
        }
    }
}
