package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.chat.ChatIntents;
import app.configurator.RemoteConfigurator;
import app.transfer.FileItem;
import app.transfer.ThumbnailManager;
import devserver.gallery.GalleryServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In a chat, opening a file of the file disk downloads it first; once it is in the cache a viewer opens it. */
@RunWith(StartTest.Runner.class)
public class FileDownloadActivityTest {
    @Test
    public void chatFileDownloadsThenOpens() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer disk = new GalleryServer(SignIn.UIN, 0).start()) {
            byte[] report = "quarterly numbers".getBytes(StandardCharsets.UTF_8);
            disk.files.put("/docs/report.txt", report);
            s.server.addAccount(1000002, "pw");
            Activity launcher = s.signIn();
            ((RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs
                    .sharedPreferences.edit().putString("ediscUrl", disk.url()).commit();
            FileDownloadActivity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, 1000002)).setup().get();

            // a device's external storage: mounted, with room for the download
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
            FileItem file = ThumbnailManager.createFileItem("/docs/report.txt", "report.txt");
            assertFalse("not downloaded yet", chat.openFile(file));
            boolean opened = false;
            for (int i = 0; i < 200 && !opened; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                opened = chat.openFile(file);
            }
            assertTrue("the download did not finish", opened);
            Intent view = shadowOf(chat).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("text/plain", view.getType());
            try (InputStream in = s.app.getContentResolver().openInputStream(view.getData())) {
                assertArrayEquals(report, in.readAllBytes());
            }
        }
    }
}
