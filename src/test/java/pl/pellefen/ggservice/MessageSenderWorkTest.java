/*
 * Checks that a chat message sent while the session service is gone is delivered by queued sender
 * work, after a retry. The test signs in, logs a second account in as the recipient, forces a
 * disconnect and waits for the reconnect. It then destroys the session service and waits for the
 * session manager to drop it. The app's message URL is pointed at a local socket that only accepts
 * and closes, so the first try fails; the URL is then restored, and the looper is advanced a
 * second at a time until the friend receives the message.
 */
package pl.pellefen.ggservice;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.ServerSocket;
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
     * stopped, a message written in a chat goes out through the queued sender work: its first try
     * finds the server out of reach and asks to retry, the retry after its backoff sends it.
     */
    @Test
    public void messageWrittenOfflineIsSentByTheWork() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(FRIEND, "pw");
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));

            // Waiting for offline and then for online makes sure the reconnect has happened before
            // the service is torn down.
            s.server.disconnect(SignIn.UIN);
            waitOnline(s, false);
            waitOnline(s, true);

            s.service.destroy();
            s.service = null;
            AccountSessionManager sessions = AccountSessionManager.holder.getOrCreate(s.app);
            // Up to 100 rounds of 50 ms for ggService to become null after the destroy.
            for (int i = 0; i < 100 && sessions.ggService != null; i++) {
                Thread.sleep(50);
            }
            assertNull("the session service is still registered", sessions.ggService);
            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, FRIEND)).setup().get();
            ((EditText) chat.findViewById(R.id.messageEditText)).setText("sent later");
            // This socket accepts one connection and closes it at once, so the first send cannot
            // complete.
            try (ServerSocket down = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                s.app.getSharedPreferences("no_backup_prefs", 0).edit()
                        .putString("appmsgUrl", "http://127.0.0.1:" + down.getLocalPort() + "/").commit();
                chat.findViewById(R.id.sendButton).performClick();
                ShadowLooper.idleMainLooper();
                // accept blocks for up to 20 seconds; if the first try never reaches this port it
                // throws SocketTimeoutException and the test fails.
                down.setSoTimeout(20000);
                down.accept().close();
                // The hub URL is restored only after the first try has connected, so the retry
                // goes to the dev server.
                s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("appmsgUrl", s.server.hubUrl()).commit();
            }
            String sent = null;
            for (int i = 0; i < 400 && sent == null; i++) {
                // Each round advances the looper a full second so the work's backoff delay passes
                // in virtual time; 400 rounds cover 400 seconds.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                sent = friend.messages.poll(50, TimeUnit.MILLISECONDS);
            }
            // The friend receives the sender's number and the text, joined by a colon.
            assertEquals(SignIn.UIN + ":sent later", sent);
        }
    }

    /**
     * Up to 400 rounds; each waits 50 ms, advances the looper 50 ms and runs queued services,
     * until the server reports the wanted state, and the assert fails otherwise.
     */
    static void waitOnline(SignIn s, boolean online) throws InterruptedException {
        for (int i = 0; i < 400 && s.server.isOnline(SignIn.UIN) != online; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            s.runServices();
        }
        assertEquals("online", online, s.server.isOnline(SignIn.UIN));
    }
}
