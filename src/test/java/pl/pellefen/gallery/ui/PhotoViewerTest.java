package pl.pellefen.gallery.ui;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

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
    public void photoCardOpensTheViewerOnThatPhoto() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer gallery = new GalleryServer(SignIn.UIN, 6).start()) {
            String uuid = gallery.addPhoto(SignIn.UIN, "Morze o zachodzie", new byte[]{(byte) 0xff, (byte) 0xd8});
            Activity screen = openGallery(s, gallery);
            String addPhoto = screen.getString(pl.pellefen.R.string.gallery_add_photo);
            assertTrue("the photo's card", waitFor(() -> photoCard(root(screen), addPhoto) != null));
            ComposeUiNode card = photoCard(root(screen), addPhoto);
            while (shadowOf(screen).getNextStartedActivityForResult() != null) {
                // screens the sign-in started
            }
            card.click();
            Intent viewer = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
            assertEquals(uuid, viewer.getStringExtra("label"));
            assertEquals("Morze o zachodzie", viewer.getStringExtra("title"));
            Activity shown = Robolectric.buildActivity(PhotoViewerActivity.class, viewer).setup().get();
            assertFalse(shown.isFinishing());
        }
    }
}
