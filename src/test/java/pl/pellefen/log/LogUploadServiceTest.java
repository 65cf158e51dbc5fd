/*
 * Starts LogUploadService directly through Robolectric after sign-in, with logs.url pointing at a
 * local notifications server and one app.log in the no-backup logs directory. It then waits for
 * the service's toast and checks that exactly that one file was uploaded and that the directory is
 * empty afterwards.
 */
package pl.pellefen.log;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import devserver.notifications.NotificationsServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;

@RunWith(StartTest.Runner.class)
public class LogUploadServiceTest {
    /** Signed in, the log upload service (started by its manifest entry) sends the zipped logs, drops them and says so. */
    @Test
    public void serviceUploadsTheLogs() throws Exception {
        try (SignIn s = SignIn.start(); NotificationsServer server = new NotificationsServer().start()) {
            System.setProperty("logs.url", server.url());
            s.signIn();
            File logs = new File(s.app.getNoBackupFilesDir(), "logs");
            logs.mkdirs();
            Files.write(new File(logs, "app.log").toPath(), "a line\n".getBytes());
            // create() followed by startCommand(0, 1) runs onCreate and then onStartCommand with
            // no flags and start id 1, as the system would.
            Robolectric.buildService(LogUploadService.class, new Intent(s.app, LogUploadService.class)).create().startCommand(0, 1);
            // The upload runs off the main thread, so this loop sleeps 50 ms and idles the main
            // looper up to 200 times while waiting for the Polish confirmation toast.
            for (int i = 0; i < 200 && !"Logi wysłane!".equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("Logi wysłane!", ShadowToast.getTextOfLatestToast());
            assertEquals(Collections.singletonList("app.log"), server.uploads().get(0).files);
            assertEquals(0, logs.list().length);
        } finally {
            System.clearProperty("logs.url");
        }
    }
}
