/*
 * Tests receiving a file in a chat and holds the helpers that the other chat file tests share.
 * chatWithFile builds the scene: it stores REPORT on a local disk server, points the app's peek
 * and disk URLs at local servers and signs in. A second account then logs in through DevClient and
 * sends the file's link, and the helper waits for the Otwórz action. The finders walk the view
 * tree to shown BubbleViews and search each composition's node tree. startedActivity and waitFor
 * poll the main looper for about 10 s at most.
 */
package app.session;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.chat.ChatIntents;
import app.configurator.RemoteConfigurator;
import app.transfer.FileItem;
import devserver.DevClient;
import devserver.chats.MediaApiServer;
import devserver.gallery.GalleryServer;
import node.ComposeUiNode;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;
import pl.pellefen.chat.message.BubbleView;
import runtime.CompositionImpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatFileTest {
    /**
     * The sent file's content, compared with downloaded bytes; its length also gives the expected
     * size text.
     */
    static final byte[] REPORT = "quarterly numbers".getBytes(StandardCharsets.UTF_8);

    /** A file that the other account sends from its file disk shows as a file row; its Otwórz downloads the file and opens it. */
    @Test
    public void receivedFileDownloadsAndOpens() throws Exception {
        try (SignIn s = SignIn.start(); MediaApiServer peeks = new MediaApiServer().start();
             GalleryServer disk = new GalleryServer(1000002, 0).start()) {
            Activity chat = chatWithFile(s, peeks, disk);
            View root = chat.getWindow().getDecorView();
            // Saves an image of the chat for inspection; it asserts nothing.
            StartTest.saveScreenshot(root, "chat-file.png");
            assertTrue("no file row with the file's name", LinkPeekTest.peekShows(root, "report.txt"));
            // "quarterly numbers" is 17 bytes in UTF-8, so the expected size text is "17 B".
            assertTrue("no file size", LinkPeekTest.peekShows(root, REPORT.length + " B"));
            ComposeUiNode open = clickable(root, "Otwórz");
            assertNotNull("no open action", open);

            open.click();
            // The open action first downloads the file, so the view intent is polled for.
            Intent view = startedActivity(chat);
            assertNotNull("the file was not opened", view);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("text/plain", view.getType());
            // The view intent's data URI must yield exactly the REPORT bytes through the content
            // resolver.
            assertArrayEquals(REPORT, read(s, view.getData()));
        }
    }

    /** Opening a file whose download failed with an error code shows that error and does not download it again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void failedFileShowsItsError() throws Exception {
        // No local servers are needed: the file item is built by hand with an error code.
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(1000002, "pw");
            Activity launcher = s.signIn();
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, 1000002)).setup().get();
            FileItem failed = new FileItem("report.txt", "/OUTBOX/report.txt");
            // The toast shows this code, so 500 gives "(błąd 500)".
            failed.errorCode = 500;
            // openFile returns false here, having shown the error instead of opening the file.
            assertFalse(chat.openFile(failed));
            assertEquals("Nie udało się pobrać pliku (błąd 500).", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Signs in, opens the chat with the other account and waits for the file row of report.txt that it sends from its file disk. */
    static Activity chatWithFile(SignIn s, MediaApiServer peeks, GalleryServer disk) throws Exception {
        // Stored before the link is sent, so the disk server can serve the file when the app
        // downloads it.
        disk.files.put("/OUTBOX/report.txt", REPORT);
        // Links the disk server to the same messaging server the session uses.
        disk.messages = s.server;
        // Written to no_backup_prefs with commit before sign-in, like the peek test's setup.
        s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("peeksUrl", peeks.url()).commit();
        s.server.addAccount(1000002, "pw");
        Activity launcher = s.signIn();
        ((RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs
                .sharedPreferences.edit().putString("ediscUrl", disk.url()).commit();
        // a device's external storage: mounted, with room for the download
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100000 blocks as total, free and available at the external storage path, so
        // the space checks before the download see room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        DevClient friend = new DevClient(s.server);
        // The second account must be online to send; the assertion stops the setup at once if its
        // login fails.
        assertTrue(friend.login(1000002, "pw", 2));
        // The chat is opened before the message arrives, so the message is received live.
        Activity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatIntents.createConversationIntent(launcher, 1000002)).setup().get();
        // The message is only the disk server's link to the file; the app turns it into a file
        // row.
        friend.sendMessage(SignIn.UIN, disk.url() + "link/OUTBOX/report.txt");
        // Returns once Otwórz is clickable, or after about 10 s, in which case the callers'
        // assertions fail.
        waitFor(chat.getWindow().getDecorView(), "Otwórz");
        return chat;
    }

    /**
     * Polls up to 200 × 50 ms for the next activity the screen started, running the main looper
     * before each check; returns null if none started, and each call consumes the intent it
     * returns.
     */
    static Intent startedActivity(Activity screen) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(screen).getNextStartedActivity();
        }
        return started;
    }

    /**
     * Reads every byte behind the URI through the app's content resolver and closes the stream.
     */
    static byte[] read(SignIn s, Uri uri) throws Exception {
        try (InputStream in = s.app.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /**
     * Uses the same polling as startedActivity and stops as soon as a clickable node with the text
     * exists; the final lookup returns that node or null.
     */
    static ComposeUiNode waitFor(View root, String text) throws InterruptedException {
        for (int i = 0; i < 200 && clickable(root, text) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return clickable(root, text);
    }

    /**
     * Depth-first search that returns the first shown BubbleView; a shown bubble ends the search
     * without looking inside it.
     */
    static BubbleView bubble(View view) {
        if (view instanceof BubbleView && view.isShown()) {
            return (BubbleView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BubbleView found = bubble(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Like bubble, but asks each shown bubble's composition, kept in its compose view's tag, for a
     * clickable node with the text; a bubble with no match lets the search go on to later
     * siblings.
     */
    static ComposeUiNode clickable(View view, String text) {
        if (view instanceof BubbleView && view.isShown()) {
            return ((CompositionImpl) ((BubbleView) view).composeView.getTag()).root().findClickable(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeUiNode found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
