/*
 * Enqueues a push-diagnostics work request with a message id and a JSON content string, then waits
 * up to 20 seconds of real time for the local notifications server to receive a confirmation. It
 * asserts that exactly one confirmation arrived and that its body is the content string unchanged.
 */
package pl.pellefen.push.diagnostics;

import android.app.Application;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import devserver.notifications.NotificationsServer;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;

@RunWith(StartTest.Runner.class)
public class PushDiagnosticsWorkTest {
    @Test
    public void receivedPushIsConfirmedToTheServer() throws IOException, InterruptedException {
        try (NotificationsServer server = new NotificationsServer().start()) {
            // This property points the work at the local server, and the finally block clears it
            // again.
            System.setProperty("push.confirm.url", server.url());
            Application app = RuntimeEnvironment.getApplication();
            Map<String, Object> input = new HashMap<>();
            input.put("pushMessageId", "0:42");
            // The content's pushMessageId matches the separate pushMessageId input, "0:42".
            input.put("content", "{\"pushMessageId\":\"0:42\",\"type\":\"text_message\"}");
            WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(PushDiagnosticsWork.class).setInputData(new Data(input)).build());

            // The deadline uses the wall clock, because the work runs on WorkManager's threads and
            // not the main looper.
            long until = System.currentTimeMillis() + 20000;
            while (server.confirmations().isEmpty() && System.currentTimeMillis() < until) {
                Thread.sleep(20);
            }
            // Exactly one confirmation is expected, so a retried or duplicated send fails the
            // test.
            assertEquals(1, server.confirmations().size());
            assertEquals("{\"pushMessageId\":\"0:42\",\"type\":\"text_message\"}", server.confirmations().get(0));
        } finally {
            System.clearProperty("push.confirm.url");
        }
    }
}
