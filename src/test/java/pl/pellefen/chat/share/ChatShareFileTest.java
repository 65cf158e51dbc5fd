/*
 * Drives the share activity end to end against local dev servers: a signed-in account, a file disk
 * server whose address goes into preferences, and a second client logged in as the friend. A file
 * written to the cache directory is sent as an ACTION_SEND stream, its chat is picked from the
 * share list and the confirm dialog accepted. The friend's queue must then yield the sender's
 * number followed by the disk's public link, and the disk must hold the file's bytes. The same
 * share intent is then used again for a conference with both accounts in it.
 */
package pl.pellefen.chat.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import chat2.ChatManager;
import devserver.DevClient;
import devserver.gallery.GalleryServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class ChatShareFileTest {
    /**
     * The friend's account number, used for the server account, the client login and the expected
     * sender.
     */
    static final int FRIEND = 1000002;

    /**
     * A file shared into the chat with a friend goes up to the file disk and reaches the friend as its public link; one
     * shared into a conference with her reaches her the same way, in the conference.
     */
    @Test
    public void sharedFileReachesTheFriendAsItsLink() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer disk = new GalleryServer(SignIn.UIN, 5).start(); DevClient friend = new DevClient(s.server.addAccount(FRIEND, "pw"))) {
            // Points uploads at the local disk server; commit writes it synchronously, so it is in
            // place before sign-in.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("ediscUrl", disk.url()).commit();
            s.signIn();
            assertTrue(friend.login(FRIEND, "pw", 2));
            // A message from the friend gives the account a chat with her, which the share list
            // then shows under its header.
            friend.sendMessage(SignIn.UIN, "hi");

            File file = new File(s.app.getCacheDir(), "notatki.txt");
            Files.write(file.toPath(), "lista zakupów".getBytes(StandardCharsets.UTF_8));
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            send.setClassName(s.app, ChatShareActivity.class.getName());
            Activity share = Robolectric.buildActivity(ChatShareActivity.class, send).setup().get();
            ListView list = share.findViewById(R.id.chats_list);
            // Up to 200 rounds of a 50 ms sleep and 50 ms of main looper time, about 20 s at most,
            // until the header and the friend's chat are both listed; runServices lets the app's
            // services do their work in between.
            for (int i = 0; i < 200 && list.getCount() < 2; i++) {
                s.runServices();
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            // row 0 is the chats header, row 1 the chat with the friend
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            String received = null;
            // Up to 400 rounds, each idling 50 ms and waiting 50 ms on the friend's queue, so
            // received stays null only after roughly 40 s.
            for (int i = 0; i < 400 && received == null; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                received = friend.messages.poll(50, TimeUnit.MILLISECONDS);
            }
            // The friend sees the sender's number, a colon, then the disk's link path ending in
            // the outbox folder and the file name; the second assert checks the upload under that
            // path.
            assertEquals(SignIn.UIN + ":" + disk.url() + "link/OUTBOX/notatki.txt", received);
            assertEquals("lista zakupów", new String(disk.files.get("/OUTBOX/notatki.txt"), StandardCharsets.UTF_8));

            // a conference with the friend: a file shared into it reaches her as its link, a conference message
            s.server.conferences.put(77L, new HashSet<>(Arrays.asList(SignIn.UIN, FRIEND)));
            friend.sendConferenceMessage(77L, "hej");
            // Waits until the app's chat manager knows conference 77, which the friend's message
            // brings in.
            for (int i = 0; i < 200 && ChatManager.getInstance(share).findChatById(77L) == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // A fresh share activity is built from the same intent, so its list is loaded with the
            // conference chat in it.
            share = Robolectric.buildActivity(ChatShareActivity.class, send).setup().get();
            ListView chats = share.findViewById(R.id.chats_list);
            int row = -1;
            for (int i = 0; i < 200 && row < 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                // Row 0 is skipped as the header; the row is matched by identity with the
                // manager's chat object, and row stays -1 if it never shows up.
                for (int r = 1; r < chats.getCount(); r++) {
                    if (chats.getItemAtPosition(r) == ChatManager.getInstance(share).findChatById(77L)) {
                        row = r;
                    }
                }
            }
            chats.performItemClick(chats.getAdapter().getView(row, null, chats), row, 0);
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            received = null;
            for (int i = 0; i < 400 && received == null; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                received = friend.conferenceMessages.poll(50, TimeUnit.MILLISECONDS);
            }
            // Conference messages carry the conference id and a slash before the sender and text.
            assertEquals("77/" + SignIn.UIN + ":" + disk.url() + "link/OUTBOX/notatki.txt", received);
        }
    }
}
