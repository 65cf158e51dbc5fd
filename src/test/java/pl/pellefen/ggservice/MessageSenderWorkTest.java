package pl.pellefen.ggservice;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.chat.ChatIntents;
import app.session.AccountSessionManager;
import devserver.DevClient;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class MessageSenderWorkTest {
    static final int FRIEND = 1000002;

    /**
     * Signed in, the session reconnects after the connection drops; once the session service has
     * stopped, a message written in a chat goes out through the queued sender work.
     */
    @Test
    public void messageWrittenOfflineIsSentByTheWork() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(FRIEND, "pw");
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));

            s.server.disconnect(SignIn.UIN);
            waitOnline(s, false);
            waitOnline(s, true);

            s.service.destroy();
            s.service = null;
            AccountSessionManager sessions = AccountSessionManager.holder.getOrCreate(s.app);
            for (int i = 0; i < 100 && sessions.ggService != null; i++) {
                Thread.sleep(50);
            }
            assertNull("the session service is still registered", sessions.ggService);
            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, FRIEND)).setup().get();
            ((EditText) chat.findViewById(R.id.messageEditText)).setText("sent later");
            chat.findViewById(R.id.sendButton).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(SignIn.UIN + ":sent later", friend.messages.poll(20, TimeUnit.SECONDS));
        }
    }

    static void waitOnline(SignIn s, boolean online) throws InterruptedException {
        for (int i = 0; i < 400 && s.server.isOnline(SignIn.UIN) != online; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            s.runServices();
        }
        assertEquals("online", online, s.server.isOnline(SignIn.UIN));
    }
}
