/*
 * Checks sharing plain text into the app. After the friend's message creates a chat, an
 * ACTION_SEND intent opens ChatShareActivity, and the test waits for that chat's row. Picking it
 * and confirming the dialog must start a START_CHAT intent that carries the text and the chat's
 * id. The chat opened from that intent must hold the text in its input and send it to the friend.
 */
package pl.pellefen.chat.share;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import devserver.DevClient;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class ChatShareActivityTest {
    static final int FRIEND = 1000002;

    /** Text shared into the app lists the chat that a message opened; picking it opens that chat with the text in its input. */
    @Test
    public void sharedTextGoesToAPickedChat() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(FRIEND, "pw");
            s.signIn();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));
            // This incoming message creates the chat that the share list must offer.
            friend.sendMessage(SignIn.UIN, "hi");

            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared text");
            // An explicit class name routes the share intent to ChatShareActivity without
            // resolving other handlers.
            send.setClassName(s.app, ChatShareActivity.class.getName());
            Activity share = Robolectric.buildActivity(ChatShareActivity.class, send).setup().get();
            ListView list = share.findViewById(R.id.chats_list);
            // Waits for at least two rows, the header and one chat, running the session's services
            // and 50 ms of looper time each round.
            for (int i = 0; i < 200 && list.getCount() < 2; i++) {
                s.runServices();
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            // row 0 is the chats header, row 1 the chat with the friend
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
            ShadowLooper.idleMainLooper();
            // Picking a chat raises a confirmation dialog; the test fails here if none was shown.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // The started intent is read from the application's shadow, because the chat is
            // started through the application rather than the share activity's shadow.
            Intent chat = shadowOf(s.app).getNextStartedActivity();
            assertEquals("pl.pellefen.intent.action.START_CHAT", chat.getAction());
            assertEquals("shared text", chat.getStringExtra("pl.pellefen.intent.action.CHAT_INITIAL_MESSAGE"));
            chat2.ChatManager chats = chat2.ChatManager.getInstance(share);
            // The id must be the one the chat manager holds for the friend's key; a missing extra
            // reads as 0 and fails.
            assertEquals(chats.findChat(chats.chatKey(FRIEND)).chatId, chat.getLongExtra("pl.pellefen.intent.action.CHAT_ID", 0));
            // the chat opens with the text in its input, ready to send
            Activity opened = Robolectric.buildActivity(pl.pellefen.chat.app.ChatActivity.class, chat).setup().get();
            assertEquals("shared text", ((android.widget.EditText) opened.findViewById(R.id.messageEditText)).getText().toString());
            opened.findViewById(R.id.sendButton).performClick();
            // The friend's client records each message as "sender UIN:text", so this proves the
            // shared text was sent unchanged.
            assertEquals(SignIn.UIN + ":shared text", friend.messages.poll(10, TimeUnit.SECONDS));
        }
    }
}
