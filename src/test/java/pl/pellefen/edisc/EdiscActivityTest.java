package pl.pellefen.edisc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import devserver.gallery.GalleryServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdiscActivityTest {

    /**
     * Signed in, the file disk opened with the intent that the music notification uses lists the
     * account's root; a tap opens the folder, a tap on its file downloads it. Only a file's row shows
     * the close (cancel) icon, and only while its download runs.
     */
    @Test
    public void listsTheDiskOpensAFolderAndDownloadsAFile() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer disk = new GalleryServer(SignIn.UIN, 0).start()) {
            byte[] report = "quarterly numbers".getBytes(StandardCharsets.UTF_8);
            disk.files.put("/docs/report.txt", report);
            s.signIn();
            ((app.configurator.RemoteConfigurator) app.configurator.RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs
                    .sharedPreferences.edit().putString("ediscUrl", disk.url()).commit();

            FileItem root = FileItem.newBuilder().nodeType(NodeType.FOLDER).path("/").build();
            Activity screen = Robolectric.buildActivity(EdiscActivity.class, EdiscIntents.createIntent(s.app, root)).setup().get();
            assertTrue("root listed", waitFor(() -> rowTitle(screen).equals("docs")));
            assertEquals("a folder's row has no close icon", View.GONE, action(screen).getVisibility());
            click(screen);
            assertTrue("folder listed", waitFor(() -> rowTitle(screen).equals("report.txt")));
            FileItem file = (FileItem) list(screen).getItemAtPosition(0);
            TransferManager transfers = TransferManager.getInstance(s.app);
            // the download's thread waits at its last progress until the running row has been seen
            CountDownLatch seen = new CountDownLatch(1);
            transfers.addListener((item, progress) -> {
                if (progress > 0) try { seen.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { }
            });
            click(screen);
            assertTrue("the downloading row shows its close icon", waitFor(() -> action(screen).getVisibility() == View.VISIBLE));
            seen.countDown();
            assertTrue("the row shows the downloaded file", waitFor(() -> transfers.isDownloaded(file)
                    && list(screen).getChildAt(0).findViewById(pl.pellefen.R.id.edisc_item_subtitle).getVisibility() == View.VISIBLE));
            assertEquals("no transfer, no close icon", View.GONE, action(screen).getVisibility());
            assertArrayEquals(report, Files.readAllBytes(transfers.getFile(file).toPath()));
            assertEquals("/docs/", screen.getTitle().toString());
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "edisc.png");
        }
    }

    private static ListView list(Activity screen) {
        return find((ViewGroup) screen.findViewById(android.R.id.content));
    }

    private static ListView find(ViewGroup group) {
        ListView found = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) found = (ListView) child;
            else if (child instanceof ViewGroup && find((ViewGroup) child) != null) found = find((ViewGroup) child);
        }
        return found;
    }

    private static View action(Activity screen) {
        return list(screen).getChildAt(0).findViewById(pl.pellefen.R.id.edisc_item_action);
    }

    private static String rowTitle(Activity screen) {
        ListView list = list(screen);
        if (list == null || list.getChildCount() == 0) return "";
        return ((TextView) list.getChildAt(0).findViewById(pl.pellefen.R.id.edisc_item_title)).getText().toString();
    }

    private static void click(Activity screen) {
        ListView list = list(screen);
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return condition.getAsBoolean();
    }
}
