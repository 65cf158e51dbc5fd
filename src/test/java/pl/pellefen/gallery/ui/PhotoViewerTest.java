/*
 * Follows a photo from its gallery card into PhotoViewerActivity and back. The test opens the
 * gallery with one captioned photo, clicks the card, and checks that the started intent carries
 * the uuid under "label" and the caption under "title". It then builds the viewer from that
 * intent, taps the photo and supplies status-bar insets so its bars show. Next it edits the
 * caption, waits for the server to store it, and deletes the photo through the menu and its
 * confirmation. The viewer's result is handed back to the gallery with receiveResult, and the
 * server must end empty. field and clickables search the viewer's node tree.
 */
package pl.pellefen.gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import devserver.gallery.GalleryServer;
import node.ComposeUiNode;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.pellefen.gallery.ui.GalleryActivityTest.openGallery;
import static pl.pellefen.gallery.ui.GalleryActivityTest.photoCard;
import static pl.pellefen.gallery.ui.GalleryActivityTest.root;
import static pl.pellefen.gallery.ui.GalleryActivityTest.waitFor;

@RunWith(StartTest.Runner.class)
public class PhotoViewerTest {

    @Test
    public void photoCardOpensThePhotoScreenWhoseCaptionAndDeleteReachTheGallery() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer gallery = new GalleryServer(SignIn.UIN, 6).start()) {
            String uuid = gallery.addPhoto(SignIn.UIN, "Morze o zachodzie", new byte[]{(byte) 0xff, (byte) 0xd8});
            Activity screen = openGallery(s, gallery);
            String addPhoto = screen.getString(pl.pellefen.R.string.gallery_add_photo);
            assertTrue("the photo's card", waitFor(() -> photoCard(root(screen), addPhoto) != null));
            ComposeUiNode card = photoCard(root(screen), addPhoto);
            // Drains the activities already started for a result, so the next read after the card
            // click returns the viewer's intent.
            while (shadowOf(screen).getNextStartedActivityForResult() != null) {
                // screens the sign-in started
            }
            card.click();
            // getNextStartedActivityForResult wraps the started intent; its intent field is the
            // one the card click built.
            Intent viewer = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
            assertEquals(uuid, viewer.getStringExtra("label"));
            assertEquals("Morze o zachodzie", viewer.getStringExtra("title"));
            // setup() runs create, start and resume. The assertFalse checks that the viewer
            // accepted the intent instead of finishing at once.
            Activity shown = Robolectric.buildActivity(PhotoViewerActivity.class, viewer).setup().get();
            assertFalse(shown.isFinishing());

            // a tap on the photo shows the bars, which the system reports through the window insets
            root(shown).children.get(0).click();
            ShadowLooper.idleMainLooper();
            // Only the status bars get a 24-pixel top inset. It is dispatched on the decor view so
            // the composed content receives it.
            shown.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                    .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build());
            assertTrue("the top bar", waitFor(() -> root(shown).findClickable(shown.getString(2131886258)) != null));

            // the photo screen: its caption, edited, reaches the gallery
            root(shown).findClickable(shown.getString(2131886258)).click(); // the edit button, by the label the code names
            // The editor is recognised as a node with a value-change handler whose text is still
            // the old caption.
            assertTrue("the caption editor", waitFor(() -> field(root(shown), "Morze o zachodzie") != null));
            field(root(shown), "Morze o zachodzie").type("Morze nocą");
            root(shown).findClickable(shown.getString(pl.pellefen.R.string.action_save)).click();
            // get(0) is valid because the gallery holds exactly one photo.
            assertTrue("caption stored", waitFor(() -> "Morze nocą".equals(gallery.gallery(SignIn.UIN).get(0).description)));

            // its menu's Usuń, confirmed, closes it with the photo to delete, which the gallery deletes
            root(shown).findClickable(shown.getString(2131886082)).click(); // the menu button
            // The delete label is read once because it names both the menu entry and the
            // confirmation button.
            String delete = shown.getString(pl.pellefen.R.string.delete);
            root(shown).findClickable(delete).click();
            // While the confirmation is open, two clickables carry the delete label. The second in
            // tree order is taken as the confirmation button.
            assertTrue("asks to confirm", waitFor(() -> clickables(root(shown), delete, new ArrayList<>()).size() == 2));
            clickables(root(shown), delete, new ArrayList<>()).get(1).click();
            assertTrue(shown.isFinishing());
            // The viewer's result code and intent are handed to the gallery activity by hand, so
            // the gallery sees the result and asks the server to delete the photo.
            shadowOf(screen).receiveResult(viewer, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
            assertTrue("deleted on the server", waitFor(() -> gallery.gallery(SignIn.UIN).isEmpty()));
        }
    }

    private static ComposeUiNode field(ComposeUiNode node, String text) {
        // Returns the first editable node, in pre-order, whose text equals the given text exactly,
        // or null when there is none.
        if (node.onValueChange != null && text.equals(node.text)) return node;
        for (ComposeUiNode child : node.children) {
            ComposeUiNode found = field(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The clickable nodes that hold the text, in the tree's order. */
    private static List<ComposeUiNode> clickables(ComposeUiNode node, String text, List<ComposeUiNode> into) {
        // A node is added only when findClickable, started at that node, returns the node itself.
        // The results accumulate in the list the caller passes, so each call needs a fresh list.
        if (node.onClick != null && node.findClickable(text) == node) into.add(node);
        for (ComposeUiNode child : node.children) clickables(child, text, into);
        return into;
    }
}
