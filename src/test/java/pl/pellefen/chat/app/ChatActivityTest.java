package pl.pellefen.chat.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.chat.ChatIntents;
import devserver.DevClient;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class ChatActivityTest {
    static final int FRIEND = 1000002;

    /** Signed in, the chat with a second account (opened as a contact's chat button does) sends and receives. */
    @Test
    public void chatSendsAndReceives() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(FRIEND, "pw");
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));

            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, FRIEND)).setup().get();
            ((EditText) chat.findViewById(R.id.messageEditText)).setText("hello there");
            chat.findViewById(R.id.sendButton).performClick();
            assertEquals(SignIn.UIN + ":hello there", friend.messages.poll(10, TimeUnit.SECONDS));

            friend.sendMessage(SignIn.UIN, "hi back");
            View root = chat.getWindow().getDecorView();
            for (int i = 0; i < 100 && !shows(root, "hi back"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the received message is not on the chat screen", shows(root, "hi back"));
            assertTrue(shows(root, "hello there"));
        }
    }

    static boolean shows(View view, String text) {
        // shown and laid out, not only in the tree
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown() && view.getWidth() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
