package pl.pellefen.chat.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import app.chat.ChatIntents;
import app.chat4.ChatFragment;
import args.ChatArguments;
import chat2.ChatController;
import chat2.ChatManager;
import devserver.DevClient;
import devserver.contacts.ContactListServer;
import devserver.gallery.GalleryServer;
import devserver.history.ArchiveServer;
import interlocutorevents.InterlocutorEventItem;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.widget.BadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class ChatActivityTest {
    static final int FRIEND = 1000002;

    /**
     * Signed in, the chat with a second account (opened as a contact's chat button does) sends and receives;
     * a sent message with a link wraps inside its bubble and the screen;
     * a reply comes after the received message and moves the chat list's row to its time;
     * at the end, what arrives is read; scrolled up, arriving messages show the unread badge with their count,
     * and a tap on it scrolls to the end and reads them, and the badge hides;
     * closed with nothing unread and opened again, it shows its newest message and reads what arrives.
     */
    @Test
    public void chatSendsReceivesAndReplies() throws Exception {
        try (SignIn s = SignIn.start(); ArchiveServer archive = new ArchiveServer(s.server).start()) {
            s.server.addAccount(FRIEND, "pw");
            // the top of the chat asks the archive for older messages until a page comes empty
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("aolUrl", archive.url()).commit();
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));

            ActivityController<ChatActivity> opened = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, FRIEND)).setup();
            Activity chat = opened.get();
            String sent = "hello there, see http://example.com/a/long/path/to/the/page.html";
            ((EditText) chat.findViewById(R.id.messageEditText)).setText(sent);
            chat.findViewById(R.id.sendButton).performClick();
            assertEquals(SignIn.UIN + ":" + sent, friend.messages.poll(10, TimeUnit.SECONDS));

            friend.sendMessage(SignIn.UIN, "hi back");
            View root = chat.getWindow().getDecorView();
            for (int i = 0; i < 100 && !shows(root, "hi back"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the received message is not on the chat screen", shows(root, "hi back"));
            assertTrue(shows(root, sent));
            TextView bubble = find(root, sent);
            int[] at = new int[2];
            bubble.getLocationOnScreen(at);
            assertTrue("the bubble leaves the screen", at[0] > 0 && at[0] + bubble.getWidth() < root.getWidth());
            int inside = bubble.getWidth() - bubble.getTotalPaddingLeft() - bubble.getTotalPaddingRight();
            for (int line = 0; line < bubble.getLineCount(); line++) {
                assertTrue("the text leaves its bubble", bubble.getTotalPaddingRight() > 0 && bubble.getLayout().getLineRight(line) <= inside);
            }

            ChatController c = (ChatController) ((ChatFragment) ((ChatActivity) chat).getCurrentFragment()).getViewModel().chat;
            long received = c.getLatestState().timestamp;
            // the server counts whole seconds: the reply is written in a later one
            while (System.currentTimeMillis() < received + 2000) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            ((EditText) chat.findViewById(R.id.messageEditText)).setText("mine plain");
            chat.findViewById(R.id.sendButton).performClick();
            ListView rows = launcher.findViewById(R.id.list);
            // until the server dates the reply, it takes the clock the login gave, behind by up to a second, more on a busy machine
            for (int i = 0; i < 100 && !("mine plain".equals(c.getLatestState().body) && shows(root, "mine plain") && rowTime(rows) > received); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("the reply is not the chat's newest message", "mine plain", c.getLatestState().body);
            // the top's page of older messages, asked while the sent one waited for the server, adds none of these again
            assertEquals("a message shows twice", 3, c.messages.size());
            assertTrue("the reply is not on the chat screen", shows(root, "mine plain"));
            assertTrue("the chat list's row does not take the reply's time", rowTime(rows) > received);

            ChatFragment fragment = (ChatFragment) ((ChatActivity) chat).getCurrentFragment();
            for (int i = 1; i <= 20; i++) {
                friend.sendMessage(SignIn.UIN, "Pytanie numer " + i);
            }
            for (int i = 0; i < 200 && !(shows(root, "Pytanie numer 20") && c.getUnread() == 0); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the open chat at its end does not read what arrives", shows(root, "Pytanie numer 20") && c.getUnread() == 0);
            BadgeView badge = fragment.getUnreadBadgeView();
            assertFalse(badge.isShown());
            fragment.getMessageListView().setSelection(0);
            ShadowLooper.idleMainLooper();
            friend.sendMessage(SignIn.UIN, "Jesteś?");
            friend.sendMessage(SignIn.UIN, "Halo!");
            for (int i = 0; i < 200 && (fragment.getDataLoader().canLoadMore.get() || !(c.getUnread() == 2 && badge.isShown() && badge.getValue() == 2)); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(2, c.getUnread());
            assertTrue("the unread badge does not show", badge.isShown());
            assertEquals(2, badge.getValue());
            // a finger's tap on the badge (the window enters touch mode, as on a phone)
            badge.getLocationInWindow(at);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent touch = MotionEvent.obtain(0, 0, action, at[0] + badge.getWidth() / 2f, at[1] + badge.getHeight() / 2f, 0);
                touch.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                chat.getWindow().injectInputEvent(touch);
            }
            for (int i = 0; i < 100 && (badge.isShown() || c.getUnread() != 0); i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            assertTrue("the tap does not scroll to the end", shows(root, "Halo!"));
            assertEquals(0, c.getUnread());
            assertFalse("the badge stays after its messages are read", badge.isShown());

            // closed with nothing unread and opened again: it stands at its end, and what arrives is read at once
            opened.pause().stop().destroy();
            chat = Robolectric.buildActivity(ChatActivity.class, ChatIntents.createConversationIntent(launcher, FRIEND)).setup().get();
            root = chat.getWindow().getDecorView();
            ShadowLooper.idleMainLooper();
            assertTrue("the reopened chat does not show its newest message", shows(root, "Halo!"));
            fragment = (ChatFragment) ((ChatActivity) chat).getCurrentFragment();
            c = (ChatController) fragment.getViewModel().chat;
            friend.sendMessage(SignIn.UIN, "Wróciłeś?");
            for (int i = 0; i < 200 && !(shows(root, "Wróciłeś?") && c.getUnread() == 0); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the reopened chat does not read what arrives", shows(root, "Wróciłeś?") && c.getUnread() == 0);
            assertFalse(fragment.getUnreadBadgeView().isShown());
        }
    }

    /**
     * A conference of two contacts, opened after the first one wrote: its bar title takes the second one when she writes;
     * a file sent into it shows in the upload list until its link has gone, and a file whose link fails shows the failure.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void conferenceTitleFollowsItsMembersAndUploadsReport() throws Exception {
        try (SignIn s = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             GalleryServer disk = new GalleryServer(SignIn.UIN, 0).start();
             DevClient bogumila = new DevClient(s.server.addAccount(1000003, "pw"));
             DevClient teodor = new DevClient(s.server.addAccount(1000004, "pw"))) {
            contacts.addContact(SignIn.UIN, 1000003, "Bogumiła Kowal");
            contacts.addContact(SignIn.UIN, 1000004, "Teodor Nowak");
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url())
                    .putString("ediscUrl", disk.url()).commit();
            Activity launcher = s.signIn();
            ListView roster = launcher.findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && roster.getAdapter().getCount() < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(bogumila.login(1000003, "pw", 2) && teodor.login(1000004, "pw", 2));
            s.server.conferences.put(91L, new HashSet<>(Arrays.asList(SignIn.UIN, 1000003, 1000004)));
            bogumila.sendConferenceMessage(91L, "Kto idzie na rower?");
            for (int i = 0; i < 200 && ChatManager.getInstance(launcher).findChatById(91L) == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // as the events drawer's conference row opens it
            Intent open = ChatIntents.createConversationIntent(launcher, 0).putExtra(ChatArguments.SHORTCUT_ID, "conference_91");
            Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
            ChatFragment fragment = (ChatFragment) ((ChatActivity) chat).getCurrentFragment();
            assertEquals("Bogumiła", chat.getActionBar().getTitle().toString());

            teodor.sendConferenceMessage(91L, "Ja!");
            View root = chat.getWindow().getDecorView();
            for (int i = 0; i < 200 && !(chat.getActionBar().getTitle().toString().contains("Teodor") && shows(root, "Ja!")); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("Bogumiła Kowal i Teodor Nowak", fragment.getChatTitle());
            assertEquals("the bar title does not follow the member who wrote", fragment.getChatTitle(), chat.getActionBar().getTitle().toString());
            assertTrue("the new member's message is not on the chat screen", shows(root, "Ja!"));

            View uploads = chat.findViewById(R.id.chatUploadListView);
            upload(s, chat, "trasa.txt");
            for (int i = 0; i < 200 && !uploads.isShown(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the upload is not listed while it goes", uploads.isShown());
            String link = null;
            for (int i = 0; i < 400 && (link == null || uploads.isShown()); i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                String got = bogumila.conferenceMessages.poll(50, TimeUnit.MILLISECONDS);
                link = got != null && got.startsWith("91/" + SignIn.UIN + ":") ? got : link; // not Teodor's "Ja!"
            }
            assertEquals("91/" + SignIn.UIN + ":" + disk.url() + "link/OUTBOX/trasa.txt", link);
            assertFalse("the sent upload is still listed", uploads.isShown());

            // the file is gone from the disk before its link is asked for
            upload(s, chat, "mapa.txt");
            for (int i = 0; i < 200 && disk.files.remove("/OUTBOX/mapa.txt") == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            String failed = "Nie udało się wysłać pliku (HTTP 404).";
            for (int i = 0; i < 200 && !failed.equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            StartTest.saveScreenshot(root, "chat-conference-upload-failed.png");
            assertEquals(failed, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Picks a new file through the media panel's file button, as a user does. */
    static void upload(SignIn s, Activity chat, String name) throws Exception {
        chat.findViewById(R.id.optionsButton).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        chat.findViewById(R.id.sendFileButton).performClick();
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        File picked = new File(s.app.getFilesDir(), name);
        Files.write(picked.toPath(), name.getBytes(StandardCharsets.UTF_8));
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    static long rowTime(ListView rows) {
        return rows.getCount() == 0 ? 0 : ((InterlocutorEventItem) rows.getItemAtPosition(0)).interlocutorId;
    }

    static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    static TextView find(View view, String text) {
        // shown and laid out, not only in the tree
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown() && view.getWidth() > 0) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
