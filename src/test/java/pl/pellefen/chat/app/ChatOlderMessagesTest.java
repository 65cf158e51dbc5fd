/*
 * Checks that scrolling to the top of a chat pages in its older history from the archive server,
 * including a retry after refusals. Before the app signs in, 25 messages are exchanged with the
 * friend, the odd ones from a second session of the user's own account, so they exist only on the
 * server. After sign-in one new message arrives, and the archive is set to refuse two requests.
 * The test keeps selecting row 0 until the refusals are used up and loading stops, then until the
 * loader has no more pages and "old 1" shows. It then compares all loaded bodies with the expected
 * order.
 */
package pl.pellefen.chat.app;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatIntents;
import app.chat4.ChatFragment;
import chat2.ChatMessage;
import devserver.DevClient;
import devserver.history.ArchiveServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.pellefen.chat.app.ChatActivityTest.FRIEND;
import static pl.pellefen.chat.app.ChatActivityTest.shows;

@RunWith(StartTest.Runner.class)
public class ChatOlderMessagesTest {
    /**
     * A chat held earlier on another device: scrolled to its top, the screen shows the archive's older messages above
     * the new one, page by page, and stops when the archive has no more; a page that the archive refused (503) is
     * asked again at the top once it answers.
     */
    @Test
    public void topOfChatLoadsOlderMessages() throws Exception {
        try (SignIn s = SignIn.start(); ArchiveServer archive = new ArchiveServer(s.server).start()) {
            s.server.addAccount(FRIEND, "pw");
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("aolUrl", archive.url()).commit();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(FRIEND, "pw", 2));
            List<String> older = new ArrayList<>();
            // A second login of the same account stands in for the other device;
            // try-with-resources logs it out before the app signs in.
            try (DevClient otherDevice = new DevClient(s.server)) {
                assertTrue(otherDevice.login(SignIn.UIN, SignIn.PASSWORD, 2));
                // Even-numbered messages come from the friend and odd-numbered ones from the user,
                // so the archive holds both directions.
                for (int i = 1; i <= 25; i++) {
                    older.add("old " + i);
                    if (i % 2 == 0) friend.sendMessage(SignIn.UIN, "old " + i); else otherDevice.sendMessage(FRIEND, "old " + i);
                    // Waits (up to about 1 s) until the server has passed i messages before
                    // sending the next, which keeps their order fixed for the final comparison.
                    for (int w = 0; w < 100 && s.server.passed.size() < i; w++) Thread.sleep(10);
                }
            }
            Activity launcher = s.signIn();
            friend.sendMessage(SignIn.UIN, "new");
            // Each refused request decrements this counter, so 0 means both refusals were used up.
            archive.unavailable = 2; // the session's initView, then the first page
            ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, FRIEND)).setup();
            ChatFragment fragment = (ChatFragment) chat.get().getCurrentFragment();
            View root = chat.get().getWindow().getDecorView();
            // Selecting row 0 each round keeps the list at its top, which is what asks the loader
            // for the next page, including the retry after a refusal.
            for (int i = 0; i < 200 && (archive.unavailable > 0 || fragment.getDataLoader().loading.get()); i++) {
                fragment.messageListView.setSelection(0);
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("the first page was refused", 0, archive.unavailable);
            // Up to 400 rounds of 20 ms; the loop ends only when the loader reports no more pages
            // and the oldest message is visible.
            for (int i = 0; i < 400 && (fragment.getDataLoader().canLoadMore.get() || !shows(root, "old 1")); i++) {
                fragment.messageListView.setSelection(0);
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(shows(root, "old 1"));
            assertFalse("the loader stops at the archive's start", fragment.getDataLoader().canLoadMore.get());
            List<String> texts = new ArrayList<>();
            // Items are cast to ChatMessage and their parent's body is read, so any other item
            // type in the list would fail the cast.
            for (Object part : fragment.getChatViewModel().items) texts.add(((ChatMessage) part).parent.body);
            older.add("new");
            // The expected list is "old 1" to "old 25" followed by "new", which rules out
            // duplicated, missing or reordered messages across pages.
            assertEquals(older, texts);
        }
    }
}
