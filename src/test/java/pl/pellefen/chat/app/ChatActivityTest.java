package pl.pellefen.chat.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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

@RunWith(StartTest.Runner.class)
public class ChatActivityTest {
    static final int FRIEND = 1000002;

    /**
     * Signed in, the chat with a second account (opened as a contact's chat button does) sends and receives;
     * a sent message with a link wraps inside its bubble and the screen;
     * a reply comes after the received message and moves the chat list's row to its time.
     */
    @Test
    public void chatSendsReceivesAndReplies() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(FRIEND, "pw");
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));

            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, FRIEND)).setup().get();
            String sent = "hello there, see http://example.com/a/long/path/to/the/page.html";
            ((EditText) chat.findViewById(R.id.messageEditText)).setText(sent);
            chat.findViewById(R.id.sendButton).performClick();
            assertEquals(SignIn.UIN + ":" + sent, friend.messages.poll(10, TimeUnit.SECONDS));

            friend.sendMessage(SignIn.UIN, "hi back");
            View root = chat.getWindow().getDecorView();
            for (int i = 0; i < 100 && !shows(root, "hi back"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the received message is not on the chat screen", shows(root, "hi back"));
            assertTrue(shows(root, sent));
            TextView bubble = find(root, sent);
            int[] at = new int[2];
            bubble.getLocationOnScreen(at);
            assertTrue("the bubble leaves the screen", at[0] > 0 && at[0] + bubble.getWidth() < root.getWidth());
            int inside = bubble.getWidth() - bubble.getTotalPaddingLeft() - bubble.getTotalPaddingRight();
            for (int line = 0; line < bubble.getLineCount(); line++) {
                assertTrue("the text leaves its bubble", bubble.getTotalPaddingRight() > 0 && bubble.getLayout().getLineRight(line) <= inside);
            }

            ChatController c = (ChatController) ((ChatFragment) ((ChatActivity) chat).getCurrentFragment()).getViewModel().chat;
            long received = c.getLatestState().timestamp;
            // the server counts whole seconds: the reply is written in a later one
            while (System.currentTimeMillis() < received + 2000) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            ((EditText) chat.findViewById(R.id.messageEditText)).setText("mine plain");
            chat.findViewById(R.id.sendButton).performClick();
            assertEquals("the reply is not the chat's newest message", "mine plain", c.getLatestState().body);
            ListView rows = launcher.findViewById(R.id.list);
            for (int i = 0; i < 100 && !(shows(root, "mine plain") && rowTime(rows) > received); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the reply is not on the chat screen", shows(root, "mine plain"));
            assertTrue("the chat list's row does not take the reply's time", rowTime(rows) > received);
        }
    }

    static long rowTime(ListView rows) {
        return rows.getCount() == 0 ? 0 : ((InterlocutorEventItem) rows.getItemAtPosition(0)).interlocutorId;
    }

    static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    static TextView find(View view, String text) {
        // shown and laid out, not only in the tree
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown() && view.getWidth() > 0) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
