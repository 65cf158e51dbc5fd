/*
 * Checks the chat screen's media panel under native graphics, so buttons get real sizes: signs in,
 * points the remote configurator's preferences at local disk and settings servers, grants the
 * camera permission and opens a conversation with a friend logged in through a second client. Each
 * panel button is checked for size and label, then tapped; the started intents are read back from
 * the shadow activity, and results are fed in as if a picker had returned. The received helper
 * reads the friend's next message and returns the bytes the disk holds under its link.
 */
package pl.pellefen.chat.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.chat.ChatIntents;
import app.configurator.RemoteConfigurator;
import devserver.DevClient;
import devserver.gallery.GalleryServer;
import devserver.settings.AccountSettingsServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPanelTest {
    /**
     * The friend's account number, for the server account, the login and the conversation intent.
     */
    static final int FRIEND = 1000002;

    /**
     * The chat's options button opens the media panel, its camera, image and file buttons laid out with their words;
     * they start the camera, the photo picker and the file picker, and a picked photo or file reaches the other
     * account as its link on the file disk.
     */
    @Test
    public void panelButtonsOpenPickersAndSendAFile() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer disk = new GalleryServer(SignIn.UIN, 0).start();
             AccountSettingsServer settings = new AccountSettingsServer().start()) {
            s.server.addAccount(FRIEND, "pw");
            Activity launcher = s.signIn();
            ((RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs
                    .sharedPreferences.edit().putString("ediscUrl", disk.url())
                    .putString("accountSettingsUrl", settings.url()).commit(); // where a closed emoticon panel keeps the recent ones
            // Granted beforehand; the camera tap below is expected to start the capture intent
            // straight away.
            shadowOf(s.app).grantPermissions(Manifest.permission.CAMERA);
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));
            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, FRIEND)).setup().get();

            // openPanel waits out the slide, so the buttons are laid out before their size is
            // checked.
            Button[] buttons = openPanel(chat);
            StartTest.saveScreenshot(chat.getWindow().getDecorView(), "chat-media-panel.png");
            String[] words = {"Aparat", "Zdjęcie", "Plik"};
            for (int i = 0; i < 3; i++) {
                // A button passes only if it is shown and has both a positive width and a positive
                // height.
                assertTrue(words[i] + " is not shown", buttons[i].isShown() && buttons[i].getWidth() > 0 && buttons[i].getHeight() > 0);
                assertEquals(words[i], buttons[i].getText().toString());
            }

            // getNextStartedActivity takes each started intent off the shadow's queue, so every
            // check must follow its own tap.
            buttons[0].performClick();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(chat).getNextStartedActivity().getAction());
            openPanel(chat)[1].performClick();
            Intent photos = shadowOf(chat).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_PICK_IMAGES, photos.getAction());
            File photo = new File(s.app.getFilesDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A 40 by 30 JPEG; only the width 40 is compared later, because the uploaded bytes
                // are not the file's own.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Hands the picker's intent a successful result carrying the photo as a file URI.
            shadowOf(chat).receiveResult(photos, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            byte[] sent = received(friend, disk); // the photo as the upload writes it again
            assertEquals(40, BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
            openPanel(chat)[2].performClick();
            Intent chooser = shadowOf(chat).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The file button starts a chooser wrapping GET_CONTENT, so the inner intent is read
            // from EXTRA_INTENT.
            assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

            File picked = new File(s.app.getFilesDir(), "notes.txt");
            byte[] notes = "meeting notes".getBytes(StandardCharsets.UTF_8);
            Files.write(picked.toPath(), notes);
            shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            // Unlike the photo, the picked file must reach the disk byte for byte.
            assertArrayEquals(notes, received(friend, disk));
        }
    }

    /** What the next link that the friend receives publishes on the disk. */
    static byte[] received(DevClient friend, GalleryServer disk) throws Exception {
        String link = null;
        // Up to 200 rounds of 50 ms idling plus a 50 ms wait on the queue, about 20 s before
        // giving up.
        for (int i = 0; i < 200 && link == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            link = friend.messages.poll(50, TimeUnit.MILLISECONDS);
        }
        // Everything after this prefix is the path the disk stores the file under, used as the key
        // into its files; for example a link ending in link/OUTBOX/notes.txt looks up
        // /OUTBOX/notes.txt.
        String prefix = SignIn.UIN + ":" + disk.url() + "link";
        // A null link, meaning nothing arrived, fails here before substring is reached.
        assertTrue("no link reached the friend: " + link, link != null && link.startsWith(prefix));
        return disk.files.get(link.substring(prefix.length()));
    }

    /** Taps the chat input's options button and waits out the panel's slide; the camera, image and file buttons. */
    static Button[] openPanel(Activity chat) {
        chat.findViewById(R.id.optionsButton).performClick();
        // 500 ms of main looper time lets the panel's slide animation finish.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The order is camera, image, file, matching the labels and indexes the caller checks.
        return new Button[]{chat.findViewById(R.id.cameraButton), chat.findViewById(R.id.sendImageButton), chat.findViewById(R.id.sendFileButton)};
    }
}
