package app.chat2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import app.chat.ChatIntents;
import app.chat4.ChatFragment;
import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import chat2.ChatController;
import chat2.ChatManager;
import devserver.DevClient;
import devserver.history.ArchiveServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.chat.app.ChatActivity;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.ProfileContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageNotificationTest {
    static final int FRIEND = 1000002, NEIGHBOUR = 1000003, STRANGER = 1000004;

    /**
     * Signed in, a message from another account is posted as the chat's notification; once she is
     * added as a contact, the notification shows her contact's name; its mark-read action reads the
     * chat and takes the notification away. Messages that arrive together, from her (not yet a
     * contact) and two from a contact, are each listed once, with the right count. The contact's chat,
     * opened from its notification, takes the notification away, and a message while it shows posts
     * none, while with a drawer open over it one is posted until the drawer closes; her next message after it closes
     * shows alone. After the user's own reply is left unread in a chat dragged up to its top, the others' messages each
     * post a notification, with no throw, and each chat's read takes its notification away.
     */
    @Test
    public void incomingMessageNotificationMarksChatRead() throws Exception {
        try (SignIn s = SignIn.start(); ArchiveServer archive = new ArchiveServer(s.server).start()) {
            s.server.addAccount(FRIEND, "pw");
            s.server.addAccount(NEIGHBOUR, "pw");
            s.server.addAccount(STRANGER, "pw");
            // the top of a chat asks the archive for older messages
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("aolUrl", archive.url()).commit();
            s.signIn();
            ContactsManager contacts = ((ProfileContext) AppDatabase.instance.profileHolder.getValue()).getContactsManager();
            Contact bozena = contacts.createContact("Bożena Wiśniewska");
            bozena.setGgNumber(NEIGHBOUR);
            contacts.updateContact(bozena);
            DevClient friend = new DevClient(s.server);
            friend.login(FRIEND, "pw", 2);
            DevClient neighbour = new DevClient(s.server);
            neighbour.login(NEIGHBOUR, "pw", 2);
            // the message syncs that the three deliveries start all overlap: each waits on the lock
            // for its chats' last published times until all three messages are in (both chats known)
            ChatManager storage = ((ProfileContext) AppDatabase.instance.profileHolder.getValue()).getStorage();
            storage.getOrCreateChatByNumber(FRIEND);
            storage.getOrCreateChatByNumber(NEIGHBOUR);
            assertTrue(storage.messageSender.getMutex().tryLock(null));
            friend.sendMessage(SignIn.UIN, "ping from friend");
            neighbour.sendMessage(SignIn.UIN, "sernik gotowy");
            neighbour.sendMessage(SignIn.UIN, "wpadniesz?");
            for (int i = 0; i < 200 && storage.chats.stream().mapToInt(c -> c.unread).sum() < 3; i++) {
                Thread.sleep(50);
            }
            Thread.sleep(200);
            storage.messageSender.getMutex().unlock(null);
            ShadowNotificationManager notifications = shadowOf((NotificationManager) s.app.getSystemService(Context.NOTIFICATION_SERVICE));
            // one notification a chat, tagged with its contact's key
            String tag = String.valueOf(("gg_" + FRIEND).hashCode());
            String neighbourTag = String.valueOf(("gg_" + NEIGHBOUR).hashCode());
            Notification posted = null;
            Notification neighbourPosted = null;
            for (int i = 0; i < 200 && (posted == null || neighbourPosted == null || texts(neighbourPosted).size() < 2); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                posted = notifications.getNotification(tag, 4);
                neighbourPosted = notifications.getNotification(neighbourTag, 4);
            }
            // a later overlapping sync would queue them again
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            posted = notifications.getNotification(tag, 4);
            neighbourPosted = notifications.getNotification(neighbourTag, 4);
            assertNotNull("no notification for the chat: " + notifications.getAllNotifications(), posted);
            assertEquals("ping from friend", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
            assertEquals(List.of("ping from friend"), texts(posted));
            assertEquals(1, posted.number);
            assertEquals(List.of("sernik gotowy", "wpadniesz?"), texts(neighbourPosted));
            assertEquals(2, neighbourPosted.number);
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
            // read from the notification, with no screen: her next message still notifies
            friend.sendMessage(SignIn.UIN, "jesteś tam?");
            for (int i = 0; i < 100 && (posted = notifications.getNotification(tag, 4)) == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(List.of("jesteś tam?"), texts(posted));

            // Bożena's chat opened from her notification is read and takes it away; her next message is alone
            neighbourPosted.contentIntent.send();
            Intent open = shadowOf(s.app).getNextStartedActivity();
            ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, open).setup();
            ChatController neighbourChat = storage.getOrCreateChatByNumber(NEIGHBOUR);
            for (int i = 0; i < 100 && (neighbourChat.unread > 0 || notifications.getNotification(neighbourTag, 4) != null); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(0, neighbourChat.unread);
            assertNull(notifications.getNotification(neighbourTag, 4));
            // a message to her chat open on screen is read there and posts no notification
            neighbour.sendMessage(SignIn.UIN, "już idę");
            for (int i = 0; i < 100 && (neighbourChat.messages.size() < 3 || neighbourChat.unread > 0); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertEquals(0, neighbourChat.unread);
            assertNull(notifications.getNotification(neighbourTag, 4));
            // with both drawers open over her chat, her message posts a notification and leaves the chat unread (its count in
            // the events drawer, no read time for the server) even as the list under them lays out; closing them reads it and takes it away
            ChatActivity chatScreen = screen.get();
            chatScreen.getDrawerLayout().openDrawer(chatScreen.getDrawerListView());
            chatScreen.getDrawerLayout().openDrawer(chatScreen.getDrawerContainer());
            long readTime = neighbourChat.lastReadTime;
            neighbour.sendMessage(SignIn.UIN, "otwórz drzwi");
            for (int i = 0; i < 100 && (neighbourPosted = notifications.getNotification(neighbourTag, 4)) == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(List.of("otwórz drzwi"), texts(neighbourPosted));
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(chatScreen.getWindow().getDecorView(), "chat_under_drawer.png");
            assertEquals(1, neighbourChat.unread);
            assertEquals(readTime, neighbourChat.lastReadTime);
            assertEquals("1", ((TextView) ((ListView) chatScreen.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.badge)).getText().toString());
            chatScreen.getDrawerLayout().closeDrawer(chatScreen.getDrawerContainer());
            chatScreen.getDrawerLayout().closeDrawer(chatScreen.getDrawerListView());
            for (int i = 0; i < 100 && (neighbourChat.unread > 0 || notifications.getNotification(neighbourTag, 4) != null); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(0, neighbourChat.unread);
            assertNull(notifications.getNotification(neighbourTag, 4));
            screen.pause().stop().destroy();
            neighbour.sendMessage(SignIn.UIN, "jeszcze ciasto");
            for (int i = 0; i < 100 && ((neighbourPosted = notifications.getNotification(neighbourTag, 4)) == null || neighbourPosted.number < 1); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            neighbourPosted = notifications.getNotification(neighbourTag, 4);
            assertEquals(List.of("jeszcze ciasto"), texts(neighbourPosted));
            assertEquals(1, neighbourPosted.number);

            // Teofila's chat, open on her many messages (read there, so never notified) and dragged up to its top:
            // the reply sent there stays after the read time, and the chat is left
            DevClient teofila = new DevClient(s.server);
            teofila.login(STRANGER, "pw", 2);
            screen = Robolectric.buildActivity(ChatActivity.class, ChatIntents.createConversationIntent(s.app, STRANGER)).setup();
            ChatController strangerChat = storage.getOrCreateChatByNumber(STRANGER);
            for (int i = 1; i <= 14; i++) {
                teofila.sendMessage(SignIn.UIN, "Zdjęcie numer " + i);
            }
            for (int i = 0; i < 200 && (strangerChat.messages.size() < 14 || strangerChat.unread > 0); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            ChatFragment fragment = (ChatFragment) screen.get().getCurrentFragment();
            fragment.getMessageListView().setSelection(0);
            for (int i = 0; i < 200 && fragment.getDataLoader().canLoadMore.get(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            ((EditText) screen.get().findViewById(R.id.messageEditText)).setText("Odpiszę wieczorem.");
            screen.get().findViewById(R.id.sendButton).performClick();
            assertEquals(SignIn.UIN + ":Odpiszę wieczorem.", teofila.messages.poll(10, TimeUnit.SECONDS));
            // the reply is the newest once the server has dated it (until then it takes the clock the login gave)
            for (int i = 0; i < 100 && strangerChat.getLatestState().deliveredAt <= strangerChat.lastReadTime; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the reply stays after the read time", strangerChat.getLatestState().deliveredAt > strangerChat.lastReadTime);
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
            // then Jadwiga writes twice and Teofila once: each is notified, with no throw on any thread, and each chat's read takes its notification away
            Throwable[] uncaught = new Throwable[1];
            Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught[0] = e);
            friend.sendMessage(SignIn.UIN, "Kiedy wracasz?");
            friend.sendMessage(SignIn.UIN, "Zadzwoń.");
            teofila.sendMessage(SignIn.UIN, "To do jutra.");
            String strangerTag = String.valueOf(("gg_" + STRANGER).hashCode());
            Notification strangerPosted = null;
            for (int i = 0; i < 200 && ((posted = notifications.getNotification(tag, 4)) == null || texts(posted).size() < 3
                    || (strangerPosted = notifications.getNotification(strangerTag, 4)) == null); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Thread.setDefaultUncaughtExceptionHandler(before);
            assertNull(uncaught[0]);
            assertEquals(List.of("jesteś tam?", "Kiedy wracasz?", "Zadzwoń."), texts(posted));
            assertNotNull("no notification after the reply was left", strangerPosted);
            assertEquals(List.of("To do jutra."), texts(strangerPosted));
            posted.actions[0].actionIntent.send();
            screen = Robolectric.buildActivity(ChatActivity.class, ChatIntents.createConversationIntent(s.app, STRANGER)).setup();
            for (int i = 0; i < 100 && (notifications.getNotification(tag, 4) != null || notifications.getNotification(strangerTag, 4) != null); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertNull(notifications.getNotification(tag, 4));
            assertNull(notifications.getNotification(strangerTag, 4));
        }
    }

    /** The texts of a notification's MessagingStyle messages, in order. */
    static List<String> texts(Notification notification) {
        List<String> texts = new ArrayList<>();
        for (Parcelable message : notification.extras.getParcelableArray(Notification.EXTRA_MESSAGES)) {
            texts.add(String.valueOf(((Bundle) message).getCharSequence("text")));
        }
        return texts;
    }
}
