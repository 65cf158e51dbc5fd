/*
 * Checks the gallery's add-photo flow end to end against a local gallery server for the signed-in
 * account. It taps add photo and answers the picker intent with a clip that holds the same JPEG
 * twice. It then waits for one stored photo, the refusal toast and a second list request. The
 * openGallery, root and waitFor helpers come from GalleryActivityTest.
 */
package app.gallery;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import devserver.gallery.GalleryServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.pellefen.gallery.ui.GalleryActivityTest.openGallery;
import static pl.pellefen.gallery.ui.GalleryActivityTest.root;
import static pl.pellefen.gallery.ui.GalleryActivityTest.waitFor;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryUploadTest {

    /** Two photos picked for one free slot: the first is uploaded, the server's refusal of the second is shown. */
    @Test
    public void addPhotoUploadsWhatThePickerGives() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer gallery = new GalleryServer(SignIn.UIN, 1).start()) {
            Activity screen = openGallery(s, gallery);
            root(screen).findClickable(screen.getString(pl.pellefen.R.string.gallery_add_photo)).click();
            ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
            // The picker's intent is kept, because the result is delivered against this exact
            // intent.
            assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
            File photo = new File(s.app.getCacheDir(), "picked.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A 4×4 bitmap compressed to JPEG at quality 90 gives a small, decodable file in
                // the app's cache.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Robolectric's native graphics set up their JNI class references on the first decode; two
            // uploads decoding at once on worker threads as the first ones race there and abort the VM
            BitmapFactory.decodeFile(photo.getPath());
            Intent picked = new Intent();
            // newRawUri with an empty label carries the first item and addItem appends the second,
            // so the clip holds two URIs for the same file.
            picked.setClipData(ClipData.newRawUri("", Uri.fromFile(photo)));
            picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(photo)));
            // Delivers RESULT_OK with the clip, as if the picker had returned two photos.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, picked);
            // A count of exactly one shows the first upload was stored and the second added
            // nothing.
            assertTrue("uploaded", waitFor(() -> gallery.gallery(SignIn.UIN).size() == 1));
            String refused = screen.getString(pl.pellefen.R.string.gallery_attachment_forbidden);
            // The expected text is the gallery_attachment_forbidden string, compared with the
            // newest toast on each poll.
            assertTrue("refusal shown", waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast())));
            // Counts only requests to /api/gallery/list; two means the list was fetched again
            // after the first fetch.
            assertTrue("list fetched again", waitFor(() -> gallery.requests.stream().filter(r -> r.target.equals("/api/gallery/list")).count() == 2));
        }
    }
}
