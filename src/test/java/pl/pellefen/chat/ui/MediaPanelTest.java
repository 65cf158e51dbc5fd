package pl.pellefen.chat.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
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
    static final int FRIEND = 1000002;

    /**
     * The chat's options button opens the media panel, its camera, image and file buttons laid out with their words;
     * the camera and file buttons start the camera and the file picker, and a picked file is uploaded to the file disk.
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
            shadowOf(s.app).grantPermissions(Manifest.permission.CAMERA);
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));
            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, FRIEND)).setup().get();

            Button[] buttons = openPanel(chat);
            StartTest.saveScreenshot(chat.getWindow().getDecorView(), "chat-media-panel.png");
            String[] words = {"Aparat", "Zdjęcie", "Plik"};
            for (int i = 0; i < 3; i++) {
                assertTrue(words[i] + " is not shown", buttons[i].isShown() && buttons[i].getWidth() > 0 && buttons[i].getHeight() > 0);
                assertEquals(words[i], buttons[i].getText().toString());
            }

            buttons[0].performClick();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(chat).getNextStartedActivity().getAction());
            openPanel(chat)[2].performClick();
            Intent chooser = shadowOf(chat).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

            File picked = new File(s.app.getFilesDir(), "notes.txt");
            byte[] notes = "meeting notes".getBytes(StandardCharsets.UTF_8);
            Files.write(picked.toPath(), notes);
            shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            for (int i = 0; i < 200 && disk.files.get("/OUTBOX/notes.txt") == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertArrayEquals("the picked file was not uploaded", notes, disk.files.get("/OUTBOX/notes.txt"));
        }
    }

    /** Taps the chat input's options button and waits out the panel's slide; the camera, image and file buttons. */
    static Button[] openPanel(Activity chat) {
        chat.findViewById(R.id.optionsButton).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return new Button[]{chat.findViewById(R.id.cameraButton), chat.findViewById(R.id.sendImageButton), chat.findViewById(R.id.sendFileButton)};
    }
}
