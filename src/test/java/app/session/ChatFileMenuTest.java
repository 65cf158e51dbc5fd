/*
 * Reaches a chat with a received file row through ChatFileTest.chatWithFile and opens the row's
 * options menu twice. The first time it copies the file's link, checked against the clipboard. The
 * second time it saves the file, checked by the saved toast. latestToast is the shared wait for a
 * toast.
 */
package app.session;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import devserver.chats.MediaApiServer;
import devserver.gallery.GalleryServer;
import node.ComposeUiNode;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatFileMenuTest {
    /** A file row's Więcej opcji opens its menu: Kopiuj adres copies the file's link, Zapisz downloads the file and saves it to Downloads. */
    @Test
    public void fileRowMenuCopiesLinkAndSaves() throws Exception {
        try (SignIn s = SignIn.start(); MediaApiServer peeks = new MediaApiServer().start();
             GalleryServer disk = new GalleryServer(1000002, 0).start()) {
            // The decor view is the root from which the helpers search the bubbles' compositions
            // for clickable text.
            View root = ChatFileTest.chatWithFile(s, peeks, disk).getWindow().getDecorView();
            ChatFileTest.waitFor(root, "Więcej opcji").click();
            ComposeUiNode copy = ChatFileTest.waitFor(root, "Kopiuj adres");
            // waitFor returns null once its 10 s run out, so this names the failure before a
            // NullPointerException could.
            assertNotNull("the menu did not open", copy);
            copy.click();
            ClipboardManager clipboard = (ClipboardManager) s.app.getSystemService(Context.CLIPBOARD_SERVICE);
            // The expected link is the disk server's base URL plus link/OUTBOX/report.txt, the
            // same link the other account sent into the chat.
            assertEquals(disk.url() + "link/OUTBOX/report.txt", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

            ChatFileTest.waitFor(root, "Więcej opcji").click();
            ChatFileTest.waitFor(root, "Zapisz").click();
            // The expected toast is the image_saved string formatted with the file name; it comes
            // only after the download, which is why the polling helper is used.
            assertEquals(s.app.getString(pl.pellefen.R.string.image_saved, "report.txt"), latestToast());
        }
    }

    /**
     * Polls up to 200 × 50 ms for any toast, running the main looper each round, then returns the
     * newest toast's text; any earlier toast in the same test would end the wait too.
     */
    static String latestToast() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
