package app.chat2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import chat2.ChatController;
import devserver.DevClient;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class MessageNotificationTest {
    static final int FRIEND = 1000002;

    /**
     * Signed in, a message from another account is posted as the chat's notification; once she is
     * added as a contact, the notification shows her contact's name; its mark-read action reads the
     * chat and takes the notification away.
     */
    @Test
    public void incomingMessageNotificationMarksChatRead() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(FRIEND, "pw");
            s.signIn();
            DevClient friend = new DevClient(s.server);
            friend.login(FRIEND, "pw", 2);
            friend.sendMessage(SignIn.UIN, "ping from friend");
            ShadowNotificationManager notifications = shadowOf((NotificationManager) s.app.getSystemService(Context.NOTIFICATION_SERVICE));
            // one notification a chat, tagged with its contact's key
            String tag = String.valueOf(("gg_" + FRIEND).hashCode());
            Notification posted = null;
            for (int i = 0; i < 200 && posted == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                posted = notifications.getNotification(tag, 4);
            }
            assertNotNull("no notification for the chat: " + notifications.getAllNotifications(), posted);
            assertEquals("ping from friend", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
            ContactsManager contacts = ((ProfileContext) AppDatabase.instance.profileHolder.getValue()).getContactsManager();
            Contact jadwiga = contacts.createContact("Jadwiga Nowak");
            jadwiga.setGgNumber(FRIEND);
            contacts.updateContact(jadwiga);
            String title = null;
            for (int i = 0; i < 100 && (title == null || !title.startsWith("Jadwiga Nowak")); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                posted = notifications.getNotification(tag, 4);
                title = String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE));
            }
            assertTrue(title, title.startsWith("Jadwiga Nowak"));
            ChatController chat = ((ProfileContext) AppDatabase.instance.profileHolder.getValue()).getStorage().getOrCreateChatByNumber(FRIEND);
            assertEquals(1, chat.unread);

            posted.actions[0].actionIntent.send();
            for (int i = 0; i < 100 && (chat.unread > 0 || notifications.getNotification(tag, 4) != null); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(0, chat.unread);
            assertNull(notifications.getNotification(tag, 4));
        }
    }
}
