/*
 * Runs the file-disk screens against a local gallery server. The first test lists the root, opens
 * a folder and downloads a file. It holds the download open with a latch so it can check the close
 * icon on running and recycled rows. The second shares two files into the root through the share
 * activity. Every helper finds the ListView by walking the content view, matches rows by their
 * title text among the visible children, and idles the main looper after each action.
 */
package pl.pellefen.edisc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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
     * the close (cancel) icon, and only while its download runs, also after the list has scrolled
     * its rows over folders and files.
     */
    @Test
    public void listsTheDiskOpensAFolderAndDownloadsAFile() throws Exception {
        // The server serves whatever byte arrays sit in its files map, keyed by absolute path.
        try (SignIn s = SignIn.start(); GalleryServer disk = new GalleryServer(SignIn.UIN, 0).start()) {
            byte[] report = "quarterly numbers".getBytes(StandardCharsets.UTF_8);
            disk.files.put("/docs/report.txt", report);
            String[] folders = {"Faktury 2025", "Umowy", "Zdjęcia"};
            for (String folder : folders) disk.files.put("/docs/" + folder + "/plik.txt", report);
            // The loop runs i = 1 to 23, giving notatka01.txt to notatka23.txt, so the folder
            // holds more rows than one screen.
            for (int i = 1; i < 24; i++) disk.files.put(String.format("/docs/notatka%02d.txt", i), report);
            // After sign-in, the disk's URL is written synchronously into the remote
            // configurator's preferences, which points the disk client at the local server.
            s.signIn();
            ((app.configurator.RemoteConfigurator) app.configurator.RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs
                    .sharedPreferences.edit().putString("ediscUrl", disk.url()).commit();

            // A folder item for "/" opens the account's root.
            FileItem root = FileItem.newBuilder().nodeType(NodeType.FOLDER).path("/").build();
            Activity screen = Robolectric.buildActivity(EdiscActivity.class, EdiscIntents.createIntent(s.app, root)).setup().get();
            // The root holds only the "docs" folder, because every path was put under /docs.
            assertTrue("root listed", waitFor(() -> rowTitle(screen).equals("docs")));
            assertEquals("a folder's row has no close icon", View.GONE, action(screen, "docs").getVisibility());
            click(screen, "docs");
            assertTrue("folder listed", waitFor(() -> rowTitle(screen).equals("Faktury 2025")));
            // Three rows down, so the folders have left the screen and their row views can be
            // reused.
            scroll(screen, 3);
            // the bottom row downloads; scrolled back up, its view comes back as a folder's
            ListView list = list(screen);
            // The item at the bottom row after the scroll is the file to download.
            FileItem file = (FileItem) list.getItemAtPosition(list.getLastVisiblePosition());
            String name = file.getDisplayName();
            TransferManager transfers = TransferManager.getInstance(s.app);
            // the download's thread waits at its last progress until the running row has been seen
            CountDownLatch seen = new CountDownLatch(1);
            // The listener runs on the download's thread. Any progress above 0 blocks there until
            // the latch opens or 10 s pass, which keeps the transfer in its running state while
            // the rows are checked.
            transfers.addListener((item, progress) -> {
                // An interrupt only ends the wait early; it is ignored.
                if (progress > 0) try { seen.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { }
            });
            click(screen, name);
            assertTrue("the downloading row shows its close icon", waitFor(() -> action(screen, name).getVisibility() == View.VISIBLE));
            scroll(screen, -3);
            // Each folder row, now bound to a view that may have shown the running file, must
            // still have its close icon hidden.
            for (String folder : folders) assertEquals(folder + ": a reused row has no close icon", View.GONE, action(screen, folder).getVisibility());
            // Releasing the latch lets the download finish.
            seen.countDown();
            // Scrolling back down brings the file's row into view again, since row and action only
            // look among visible children.
            scroll(screen, 3);
            // Both checks are needed: the store must report the file downloaded, and the row must
            // show its subtitle.
            assertTrue("the row shows the downloaded file", waitFor(() -> transfers.isDownloaded(file)
                    && row(screen, name).findViewById(pl.pellefen.R.id.edisc_item_subtitle).getVisibility() == View.VISIBLE));
            assertEquals("no transfer, no close icon", View.GONE, action(screen, name).getVisibility());
            // The saved file must equal the served bytes exactly.
            assertArrayEquals(report, Files.readAllBytes(transfers.getFile(file).toPath()));
            // The screen's title is the open folder's path, with its trailing slash.
            assertEquals("/docs/", screen.getTitle().toString());
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "edisc.png");
        }
    }

    /**
     * Two files shared into the root: one is stored under its own name, also with a '#' in it; the
     * other, gone before it was read, is told as not sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // a sandbox of its own: the app's singletons keep the other test's profile
    public void sharedFileIsSentAndAFailedOneIsTold() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer disk = new GalleryServer(SignIn.UIN, 0).start()) {
            disk.files.put("/docs/report.txt", "quarterly numbers".getBytes(StandardCharsets.UTF_8));
            s.signIn();
            ((app.configurator.RemoteConfigurator) app.configurator.RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs
                    .sharedPreferences.edit().putString("ediscUrl", disk.url()).commit();
            // The '#' in the name checks that it survives the upload unchanged.
            File invoice = new File(s.app.getCacheDir(), "Faktura #12.txt");
            Files.write(invoice.toPath(), "net 30".getBytes(StandardCharsets.UTF_8));
            // The second URI names a file that is never written, so reading it fails.
            ArrayList<Uri> shared = new ArrayList<>(Arrays.asList(Uri.fromFile(invoice), Uri.fromFile(new File(s.app.getCacheDir(), "gone.txt"))));
            Activity screen = Robolectric.buildActivity(EdiscShareActivity.class,
                    new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared)).setup().get();
            assertTrue("root listed", waitFor(() -> rowTitle(screen).equals("docs")));
            ((ViewGroup) list(screen).getParent()).getChildAt(2).performClick();
            // The failed file is reported as a toast whose text equals the app's send-error
            // string.
            assertTrue("the failed upload is told", waitFor(() -> screen.getString(pl.pellefen.R.string.edisc_chat_send_file_error)
                    .equals(ShadowToast.getTextOfLatestToast())));
            // The written file must appear at the root under its exact name.
            assertTrue("stored under its name", waitFor(() -> disk.files.containsKey("/Faktura #12.txt")));
            assertArrayEquals(Files.readAllBytes(invoice.toPath()), disk.files.get("/Faktura #12.txt"));
        }
    }

    /**
     * Searches from android.R.id.content, so it returns null before the layout has a ListView.
     */
    private static ListView list(Activity screen) {
        return find((ViewGroup) screen.findViewById(android.R.id.content));
    }

    /**
     * Depth-first search over the child views. A later match overwrites an earlier one, so the
     * last ListView in child order wins, and a subtree that holds one is searched twice. It
     * returns null when there is none.
     */
    private static ListView find(ViewGroup group) {
        ListView found = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) found = (ListView) child;
            else if (child instanceof ViewGroup && find((ViewGroup) child) != null) found = find((ViewGroup) child);
        }
        return found;
    }

    private static void scroll(Activity screen, int rows) {
        ListView list = list(screen);
        // Each step scrolls by the first visible row's height, and the sign picks the direction;
        // for example, rows = -3 scrolls up three row heights. The list needs at least one child.
        for (int i = 0; i < Math.abs(rows); i++) list.scrollListBy(Integer.signum(rows) * list.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
    }

    private static View row(Activity screen, String title) {
        ListView list = list(screen);
        // Only the visible children are searched, so an item scrolled off screen gives null. A
        // null list also gives null.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView rowTitle = list.getChildAt(i).findViewById(pl.pellefen.R.id.edisc_item_title);
            if (rowTitle.getText().toString().equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    private static View action(Activity screen, String title) {
        // Throws NullPointerException when no visible row has that title.
        return row(screen, title).findViewById(pl.pellefen.R.id.edisc_item_action);
    }

    private static String rowTitle(Activity screen) {
        ListView list = list(screen);
        // Returns "" before the list exists or has rows, so waitFor conditions can be polled from
        // the start.
        if (list == null || list.getChildCount() == 0) return "";
        return ((TextView) list.getChildAt(0).findViewById(pl.pellefen.R.id.edisc_item_title)).getText().toString();
    }

    private static void click(Activity screen, String title) {
        ListView list = list(screen);
        // The position comes from the row view itself; the id argument is 0, since the click is
        // matched by position.
        list.performItemClick(row(screen, title), list.getPositionForView(row(screen, title)), 0);
        ShadowLooper.idleMainLooper();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each sleeping 50 ms and moving the looper clock 50 ms, so about 10
        // s.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // The condition is evaluated once more, so a timeout returns false to the caller's
        // assertTrue.
        return condition.getAsBoolean();
    }
}
