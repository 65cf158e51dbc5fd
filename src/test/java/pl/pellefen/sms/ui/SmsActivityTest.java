/*
 * Posts a text through the sign-in's messaging server and waits for the app to show it as a
 * notification. The notification's content intent is then used to build SmsActivity, whose text
 * view must show the message.
 */
package pl.pellefen.sms.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmsActivityTest {
    /** Signed in, a text from a phone number is posted as a notification whose tap shows it. */
    @Test
    public void textFromAPhoneShowsFromItsNotification() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            s.server.sendSms(SignIn.UIN, "+48600700800", "hello by text");
            NotificationManager manager = s.app.getSystemService(NotificationManager.class);
            Notification posted = null;
            // Polls for up to 400 rounds of 50 ms (20 s real time), idling the looper each round.
            // Every posted notification is scanned, so the last one whose ticker holds the text
            // wins.
            for (int i = 0; i < 400 && posted == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                for (Notification n : shadowOf(manager).getAllNotifications()) {
                    // String.valueOf turns a null ticker into "null", so notifications without one
                    // are skipped rather than throwing.
                    if (String.valueOf(n.tickerText).contains("hello by text")) {
                        posted = n;
                    }
                }
            }
            assertNotNull(posted);
            // The PendingIntent's saved intent is the one the tap would send, so the screen is
            // built as if tapped.
            Intent open = shadowOf(posted.contentIntent).getSavedIntent();
            Activity screen = Robolectric.buildActivity(SmsActivity.class, open).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "sms.png");
            assertEquals("hello by text", ((TextView) screen.findViewById(pl.pellefen.R.id.txt_text)).getText().toString());
        }
    }
}
