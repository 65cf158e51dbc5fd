/*
 * Feeds data-message intents, as the Firebase push service would deliver them, straight into the
 * app's push service and checks their effects. The first push must post a notification and send a
 * delivery confirmation to a local notifications server, found through a system property. The
 * notification's tap must open the sender's chat, whose reply reaches the messaging server's log.
 * A second push carrying a conference_id must create that conference's chat.
 */
package pl.pellefen.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import chat2.ChatManager;
import devserver.notifications.NotificationsServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class FirebasePushServiceTest {
    @Test
    public void pushedMessageIsShownAndConfirmed() throws Exception {
        try (SignIn s = SignIn.start(); NotificationsServer server = new NotificationsServer().start()) {
            // The service reads the confirmation endpoint from this property. The finally block
            // clears it, so later tests do not inherit it.
            System.setProperty("push.confirm.url", server.url());
            Activity launcher = s.signIn();
            // user_ggid is the signed-in account. google.message_id "0:7" is the id the
            // confirmation must echo back as pushMessageId.
            Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("google.message_id", "0:7")
                    .putExtra("type", "text_message").putExtra("user_ggid", String.valueOf(SignIn.UIN))
                    .putExtra("contact_ggid", "2345").putExtra("text", "Hello there").putExtra("time", "1700000000")
                    .putExtra("mid", "11").putExtra("cid", "12").putExtra("sound_notification", "true");
            // create() followed by startCommand delivers the intent as a started service would
            // receive it, with start id 1.
            Robolectric.buildService(FirebasePushService.class, push).create().startCommand(0, 1);
            // The loop sleeps so background threads can progress and idles the main looper so
            // posted work runs. It stops after 100 rounds without asserting.
            for (int i = 0; i < 100 && server.confirmations().isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The notification is looked up by tag "2345", which is the sender's contact_ggid, and
            // by id 4.
            Notification shown = shadowOf(s.app.getSystemService(NotificationManager.class)).getNotification("2345", 4);
            assertEquals("Hello there", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertTrue(server.confirmations().get(0).contains("\"pushMessageId\":\"0:7\""));
            // its tap opens the sender's chat, where a reply goes to him
            shown.contentIntent.send();
            // The intent started by the notification's tap is replayed into a real ChatActivity.
            // An activity that finishes at once would show that the intent was rejected.
            Activity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(s.app).getNextStartedActivity()).setup().get();
            assertFalse("the chat screen closed", chat.isFinishing());
            ((EditText) chat.findViewById(R.id.messageEditText)).setText("Już idę");
            chat.findViewById(R.id.sendButton).performClick();
            // The messaging server logs a sent message as sender>recipient:text, so this entry
            // proves the reply went to 2345.
            for (int i = 0; i < 100 && !s.server.log.contains(SignIn.UIN + ">2345:Już idę"); i++) {
                Thread.sleep(50);
            }
            assertTrue(s.server.log.toString(), s.server.log.contains(SignIn.UIN + ">2345:Już idę"));
            // a conference message: its conference_id is decimal, as in the read receipts
            Robolectric.buildService(FirebasePushService.class, new Intent(push).putExtra("conference_id", "10")
                    .putExtra("mid", "13")).create().startCommand(0, 2);
            // The decimal string "10" must resolve to chat id 10L. A different parsing of
            // conference_id would leave this lookup null.
            for (int i = 0; i < 100 && ChatManager.getInstance(launcher).findChatById(10L) == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(ChatManager.getInstance(launcher).findChatById(10L));
        } finally {
            System.clearProperty("push.confirm.url");
        }
    }
}
