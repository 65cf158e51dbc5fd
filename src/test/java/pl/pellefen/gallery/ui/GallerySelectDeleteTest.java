/*
 * Exercises multi-select deletion in the gallery with two photos on a local server, reusing
 * GalleryActivityTest's helpers. The test opens the top bar menu, enters select mode, and picks
 * the card photoCard finds. It presses the action labelled by R.string.dialog_clear_classes,
 * confirms with the delete label, and polls the server until one photo is left. Every step after a
 * click waits on the node tree, because the composed UI updates asynchronously.
 */
package pl.pellefen.gallery.ui;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import devserver.gallery.GalleryServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.pellefen.gallery.ui.GalleryActivityTest.holds;
import static pl.pellefen.gallery.ui.GalleryActivityTest.openGallery;
import static pl.pellefen.gallery.ui.GalleryActivityTest.photoCard;
import static pl.pellefen.gallery.ui.GalleryActivityTest.root;
import static pl.pellefen.gallery.ui.GalleryActivityTest.waitFor;

@RunWith(StartTest.Runner.class)
public class GallerySelectDeleteTest {

    /** The top bar's menu starts select mode; a picked photo, deleted and confirmed, goes from the server. */
    @Test
    public void selectModeDeletesPickedPhoto() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer gallery = new GalleryServer(SignIn.UIN, 6).start()) {
            // Only the first photo's uuid is kept. The final assertion expects it to survive, so
            // the card photoCard picks must belong to the second photo.
            String kept = gallery.addPhoto(SignIn.UIN, "sea", new byte[]{(byte) 0xff, (byte) 0xd8});
            gallery.addPhoto(SignIn.UIN, "hills", new byte[]{(byte) 0xff, (byte) 0xd8});
            Activity screen = openGallery(s, gallery);
            String addPhoto = screen.getString(pl.pellefen.R.string.gallery_add_photo);
            assertTrue("the photo's card", waitFor(() -> photoCard(root(screen), addPhoto) != null));
            root(screen).findClickable(screen.getString(2131886114)).click(); // the top bar menu button, by the label the code names
            root(screen).findClickable(screen.getString(pl.pellefen.R.string.gallery_select_action)).click();
            // The exact text "0" is taken as select mode's count before anything is picked. Any
            // node whose text is exactly "0" would satisfy the check.
            assertTrue("select mode's count", waitFor(() -> holds(root(screen), "0")));
            photoCard(root(screen), addPhoto).click();
            // After one pick, the count's text is expected to read exactly "1".
            assertTrue("one picked", waitFor(() -> holds(root(screen), "1")));
            root(screen).findClickable(screen.getString(pl.pellefen.R.string.dialog_clear_classes)).click();
            assertTrue("asks to confirm", waitFor(() -> root(screen).findClickable(screen.getString(pl.pellefen.R.string.delete)) != null));
            root(screen).findClickable(screen.getString(pl.pellefen.R.string.delete)).click();
            // Reads the server's stored list, so the check proves the deletion reached the server
            // and not just the screen.
            assertTrue("deleted on the server", waitFor(() -> gallery.gallery(SignIn.UIN).size() == 1));
            assertEquals(kept, gallery.gallery(SignIn.UIN).get(0).uuid);
        }
    }
}
