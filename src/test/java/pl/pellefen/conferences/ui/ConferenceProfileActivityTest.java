/*
 * Walks one conference through its whole life against local chat and contact list servers, with
 * three contacts of whom only the first two have accounts and log in. The picker makes the
 * conference; the test waits until both the server and the app's chat manager know its id, then
 * messages go in both directions. From the chat header it opens the profile to add and remove
 * members, adds the conference to the contact list and renames it, checks the archive search
 * arguments and finally leaves from the chat's menu. Most waits poll up to 200 rounds of a 50 ms
 * sleep and a looper idle.
 */
package pl.pellefen.conferences.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import chat2.ChatController;
import chat2.ChatManager;
import devserver.DevClient;
import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;
import pl.pellefen.chat.ui.AddConferenceInterlocutorsActivity;
import pl.pellefen.chat.ui.NewChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConferenceProfileActivityTest {
    /**
     * New chat with two contacts picked makes a conference on the server whose messages reach every other member;
     * its header opens its profile, whose add button adds a third contact and a member's menu removes her; on the contact list it can be renamed; its history searches the archive for its members;
     * leaving it from the chat's menu ends the membership.
     */
    @Test
    public void conferenceFromNewChat() throws Exception {
        try (SignIn s = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             DevClient ala = new DevClient(s.server.addAccount(1000002, "ala"));
             DevClient ola = new DevClient(s.server.addAccount(1000003, "ola"))) {
            // Three contacts are stored, but only the first two get chat accounts, so the third
            // stays offline.
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            contacts.addContact(SignIn.UIN, 1000003, "Ola");
            contacts.addContact(SignIn.UIN, 1000004, "Ela");
            // The contact list server's address is written before sign-in so the roster loads from
            // it.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity launcher = s.signIn();
            assertTrue(ala.login(1000002, "ala", 2));
            assertTrue(ola.login(1000003, "ola", 2));
            ListView roster = launcher.findViewById(R.id.contact_list);
            // Waits, about 10 s at most, for the roster to hold all three contacts.
            for (int i = 0; i < 200 && roster.getAdapter().getCount() < 3; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }

            launcher.findViewById(R.id.fab).performClick();
            Activity picker = Robolectric.buildActivity(NewChatActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            ListView list = picker.findViewById(R.id.new_chat_fragment_listView);
            // Waits until three rows exist as child views, since picking below clicks the children
            // themselves.
            for (int i = 0; i < 200 && list.getChildCount() < 3; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(picker.getWindow().getDecorView(), "conference-picker.png");
            for (int i = 0; i < 3; i++) { // Ala and Ola, not Ela (online contacts sort first once their status is in)
                java.util.ArrayList<View> ela = new java.util.ArrayList<>();
                // Each of the first three rows is searched for the offline contact's name; only
                // rows without it are clicked, so the two online contacts are picked in whichever
                // order they sort.
                list.getChildAt(i).findViewsWithText(ela, "Ela", View.FIND_VIEWS_WITH_TEXT);
                if (ela.isEmpty()) {
                    list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                }
            }
            picker.findViewById(R.id.new_chat_fragment_okButton).performClick();
            ShadowLooper.idleMainLooper();
            // The picker's intent to open the new chat is kept and only used once the conference
            // exists.
            Intent open = shadowOf(picker).getNextStartedActivity();
            // until the app too has the server's id for it (a message sent before would go to no conference)
            for (int i = 0; i < 200 && (s.server.conferences.isEmpty()
                    || ChatManager.getInstance(picker).findChatById(s.server.conferences.keySet().iterator().next()) == null); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The picker must have made exactly one conference on the server.
            assertEquals(1, s.server.conferences.size());
            Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
            ShadowLooper.idleMainLooper();
            ((EditText) chat.findViewById(R.id.messageEditText)).setText("hello all");
            chat.findViewById(R.id.sendButton).performClick();
            // The single key is the id the server gave the conference.
            long id = s.server.conferences.keySet().iterator().next();
            // Conference messages read as id, slash, sender, colon, text; each member waits up to
            // 10 s for it.
            assertEquals(id + "/" + SignIn.UIN + ":hello all", ala.conferenceMessages.poll(10, TimeUnit.SECONDS));
            assertEquals(id + "/" + SignIn.UIN + ":hello all", ola.conferenceMessages.poll(10, TimeUnit.SECONDS));
            ala.sendConferenceMessage(id, "hi all");
            // A member's message reaches the other member too, with the same id prefix.
            assertEquals(id + "/1000002:hi all", ola.conferenceMessages.poll(10, TimeUnit.SECONDS));
            ChatController conference = ChatManager.getInstance(chat).findChatById(id);
            // Then polls until the app's own chat holds the incoming text.
            for (int i = 0; i < 200 && conference.messages.stream().noneMatch(m -> "hi all".equals(m.body)); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(chat.getWindow().getDecorView(), "conference-chat.png");
            assertTrue(conference.messages.stream().anyMatch(m -> "hi all".equals(m.body)));

            // the header of a conference off the contact list opens its profile, whose button adds people
            ((View) chat.findViewById(R.id.headerAvatar).getParent()).performClick();
            Intent profileIntent = shadowOf(chat).getNextStartedActivity();
            assertEquals(ConferenceProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
            Activity profile = Robolectric.buildActivity(ConferenceProfileActivity.class, profileIntent).setup().get();
            ListView members = profile.findViewById(R.id.interlocutorList);
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(profile.getWindow().getDecorView(), "conference-profile.png");
            // Two members are listed before the add.
            assertEquals(2, members.getAdapter().getCount());
            profile.findViewById(R.id.addInterlocutors).performClick();
            Activity add = Robolectric.buildActivity(AddConferenceInterlocutorsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
            list = add.findViewById(R.id.new_chat_fragment_listView);
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(add.getWindow().getDecorView(), "conference-add.png");
            // The offline contact is expected as the last row of the add list, so that row is
            // picked.
            int ela = list.getCount() - 1;
            list.performItemClick(list.getChildAt(ela), ela, list.getItemIdAtPosition(ela));
            add.findViewById(R.id.new_chat_fragment_okButton).performClick();
            // Polls until the open profile's member list grows to three.
            for (int i = 0; i < 200 && members.getAdapter().getCount() < 3; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(s.server.conferences.get(id).contains(1000004));
            assertEquals(3, members.getAdapter().getCount());

            // a member's context menu removes her: the server drops her and the list follows
            int removed = ((app.chat5.Member) members.getAdapter().getItem(2)).getRank();
            // The rank of row 2 is saved first; the long click opens the member's menu, whose item
            // 1 is expected to remove her.
            members.getChildAt(2).performLongClick();
            ShadowLooper.idleMainLooper();
            shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            // Polls until the list is back to two members.
            for (int i = 0; i < 200 && members.getAdapter().getCount() > 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(!s.server.conferences.get(id).contains(removed));
            assertEquals(2, members.getAdapter().getCount());

            // added to the contact list under a name, the conference can be renamed
            shadowOf(profile).clickMenuItem(R.id.addToContactList);
            // Adding to the contact list asks for a name, typed and confirmed by the helper.
            name("Klub");
            // The rename item appears only once the conference is on the contact list; the menu is
            // invalidated each round so its visibility is worked out again.
            for (int i = 0; i < 200 && !shadowOf(profile).getOptionsMenu().findItem(R.id.editName).isVisible(); i++) {
                Thread.sleep(50);
                profile.invalidateOptionsMenu();
                ShadowLooper.idleMainLooper();
            }
            assertTrue(shadowOf(profile).getOptionsMenu().findItem(R.id.editName).isVisible());
            shadowOf(profile).clickMenuItem(R.id.editName);
            // The rename updates the show name on the profile fragment's conference object at
            // once, as the next assert checks.
            name("Klub 2");
            assertEquals("Klub 2", ((app.contacts2.Contact) ((app.ui3.ConferenceParticipantsFragment) ((app.ui2.BaseFragmentActivity) profile).getCurrentFragment()).getConference()).showName);
            // the store's change notice (5 s later) starts the contact list sync, which sends it
            for (int i = 0; i < 200 && !contacts.account(SignIn.UIN).contacts.toString().contains("Klub 2"); i++) {
                Thread.sleep(50);
                // Each round idles 100 ms of looper time, so the delayed sync notice fits well
                // within the 200 rounds.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertTrue("the contact list server has no renamed conference: " + contacts.account(SignIn.UIN).contacts,
                    contacts.account(SignIn.UIN).contacts.toString().contains("Klub 2"));

            // the chat's history opens the archive's search for this conference and its members
            shadowOf(chat).clickMenuItem(R.id.history);
            // The history item's intent builds the archive activity; its fragment's
            // KeyParticipants argument must be the participants' ranks joined by commas, in the
            // conference's participant order.
            Activity history = Robolectric.buildActivity(pl.pellefen.aol.AOLActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
            String numbers = conference.participants.stream().map(p -> String.valueOf(p.getRank())).collect(java.util.stream.Collectors.joining(","));
            assertEquals(numbers, ((app.ui2.BaseFragmentActivity) history).getCurrentFragment().getArguments().getString("KeyParticipants"));

            // the chat's leave menu, confirmed, takes the account off the conference and closes the chat
            shadowOf(chat).clickMenuItem(R.id.leaveConference);
            // Idling lets the leave confirmation dialog appear before its positive button is
            // clicked.
            ShadowLooper.idleMainLooper();
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // Polls until the server no longer lists the account among the members.
            for (int i = 0; i < 200 && s.server.conferences.get(id).contains(SignIn.UIN); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // Both the server membership and the chat screen must be gone.
            assertTrue(!s.server.conferences.get(id).contains(SignIn.UIN) && chat.isFinishing());
        }
    }

    /** Types the name into the open name dialog and confirms it. */
    static void name(String name) {
        // Idles first, so the dialog opened by the menu click is the latest one.
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The input field is found inside the dialog by a numeric view id.
        EditText field = dialog.findViewById(2131296895);
        field.setText(name);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so the positive button's handler has run before the caller checks.
        ShadowLooper.idleMainLooper();
    }
}
