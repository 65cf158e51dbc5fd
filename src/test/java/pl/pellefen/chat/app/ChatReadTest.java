/*
 * Checks that opening a chat marks it read. Two messages from the friend first raise the unread
 * count on the chat list's top row to 2. With the chat open, a third message must show with an
 * unread count of 0 and no badge. After the activity is destroyed, the list row must show 0
 * unread.
 */
package pl.pellefen.chat.app;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.chat.ChatIntents;
import app.chat4.ChatFragment;
import chat2.ChatController;
import devserver.DevClient;
import interlocutorevents.InterlocutorEventItem;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.pellefen.chat.app.ChatActivityTest.FRIEND;
import static pl.pellefen.chat.app.ChatActivityTest.shows;

@RunWith(StartTest.Runner.class)
public class ChatReadTest {
    /**
     * A chat with two unread messages, opened, is read: a message that comes while it is open is read too (no count,
     * no badge), and the chat list's row shows nothing unread.
     */
    @Test
    public void openChatIsRead() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(FRIEND, "pw");
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));
            friend.sendMessage(SignIn.UIN, "one");
            friend.sendMessage(SignIn.UIN, "two");
            ListView rows = launcher.findViewById(R.id.list);
            // rowUnread returns -1 while the list is empty, so the loop keeps waiting until the
            // row exists and counts both messages.
            for (int i = 0; i < 100 && rowUnread(rows) < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(2, rowUnread(rows));

            ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, FRIEND)).setup();
            ChatController c = (ChatController) ((ChatFragment) chat.get().getCurrentFragment()).getViewModel().chat;
            // Sent only after setup, so it arrives while the chat is open rather than being
            // counted before it opens.
            friend.sendMessage(SignIn.UIN, "three");
            View root = chat.get().getWindow().getDecorView();
            for (int i = 0; i < 100 && !shows(root, "three"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // One more looper pass after the text shows, so that read marking posted with the
            // message runs before the count is checked.
            ShadowLooper.idleMainLooper();
            assertTrue(shows(root, "three"));
            assertEquals(0, c.getUnread());
            assertTrue("the unread badge shows", !chat.get().findViewById(R.id.badgeUnreadView).isShown());
            // Drives the activity through pause, stop and destroy, so the list row is checked
            // after the chat has closed.
            chat.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
            assertEquals(0, rowUnread(rows));
        }
    }

    /**
     * Reads the unread count of the first row; -1 for an empty list keeps "no row yet" apart from
     * "nothing unread".
     */
    static int rowUnread(ListView rows) {
        return rows.getCount() == 0 ? -1 : ((InterlocutorEventItem) rows.getItemAtPosition(0)).unreadCount;
    }

}
