/*
 * Checks the direct-share targets the service returns to the system share sheet. In each test,
 * contacts are synced first and peers then write one-to-one and conference messages through the
 * sign-in server. The test waits until the app has stored the events or chats, then calls
 * onGetChooserTargets directly. It picks out chat targets by their 0.9 score and checks their
 * shortcut ids and titles.
 */
package pl.pellefen.directshare;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.chooser.ChooserTarget;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import devserver.DevClient;
import devserver.contacts.ContactListServer;
import interlocutorevents.InterlocutorEventStore;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The system's share sheet asks for direct-share targets: each target (event, chat, contact) of a
 * contact who wrote is named by her number, and a conference's chat by its id.
 */
@RunWith(StartTest.Runner.class)
public class GGChooserTargetServiceTest {
    @Test
    public void recentChatIsOffered() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             DevClient ala = new DevClient(signIn.server.addAccount(1000002, "ala"))) {
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            ListView roster = signIn.signIn().findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && roster.getAdapter().getCount() < 1; i++) { // Ala is on the list before she writes
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The peer logs in only after the roster has her, so her message arrives from a known
            // contact.
            assertTrue(ala.login(1000002, "ala", 2));
            ala.sendMessage(SignIn.UIN, "Cześć");
            // The events store is keyed by profile id, taken from the signed-in profile.
            long profileId = ((ProfileContext) AppDatabase.instance.getHolder().value).getProfile().id;
            // Waits until the one-to-one message has become a stored interlocutor event.
            for (int i = 0; i < 200 && InterlocutorEventStore.getInstance(signIn.app).getEvents(profileId).isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // Registering conference 77 directly in the server's map makes both accounts its
            // members without any invite step.
            signIn.server.conferences.put(77L, new HashSet<>(Arrays.asList(SignIn.UIN, 1000002)));
            ala.sendConferenceMessage(77L, "hej");
            // Two stored chats means both the one-to-one chat and the conference chat exist.
            for (int i = 0; i < 200 && ((ProfileContext) AppDatabase.instance.getHolder().value).getStorage().getChats().size() < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // Robolectric creates the service and runs its onCreate; the call below is made
            // directly, not through the chooser.
            GGChooserTargetService service = Robolectric.setupService(GGChooserTargetService.class);
            List<ChooserTarget> targets = service.onGetChooserTargets(
                    new ComponentName(signIn.app, "pl.pellefen.chat.share.ChatShareActivity"), new IntentFilter());
            List<String> chats = new ArrayList<>();
            for (ChooserTarget target : targets) { // events, chats (score 0.9), contacts
                String id = target.getIntentExtras().getString(Intent.EXTRA_SHORTCUT_ID);
                // Every target of any kind must carry one of the two expected shortcut ids, so no
                // other id leaks in.
                assertTrue(id, id.equals("gg_1000002") || id.equals("conference_77"));
                // The score is compared exactly as a float; events and contacts carry other
                // scores, so only chats are collected.
                if (target.getScore() == 0.9f) {
                    chats.add(id + " " + target.getTitle());
                }
            }
            // Compared as sets, so neither the order of targets nor a repeated id changes the
            // result.
            assertEquals(new HashSet<>(Arrays.asList("gg_1000002 Ala", "conference_77 Ala")), new HashSet<>(chats));
        }
    }

    /** A conference where four others wrote is named by three of them and the count of the one left. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the app's singletons keep the first test's profile
    public void conferenceOfFourWritersCountsTheRest() throws Exception {
        String[] names = {"Ala", "Ola", "Ela", "Iza"};
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             DevClient ala = new DevClient(signIn.server.addAccount(1000002, "pw")); DevClient ola = new DevClient(signIn.server.addAccount(1000003, "pw"));
             DevClient ela = new DevClient(signIn.server.addAccount(1000004, "pw")); DevClient iza = new DevClient(signIn.server.addAccount(1000005, "pw"))) {
            // Numbers run 1000002 to 1000005, matching names by index.
            for (int i = 0; i < names.length; i++) {
                contacts.addContact(SignIn.UIN, 1000002 + i, names[i]);
            }
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            ListView roster = signIn.signIn().findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && roster.getAdapter().getCount() < 4; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The conference includes the app's account and all four peers.
            signIn.server.conferences.put(78L, new HashSet<>(Arrays.asList(SignIn.UIN, 1000002, 1000003, 1000004, 1000005)));
            DevClient[] writers = {ala, ola, ela, iza};
            // Each peer logs in just before writing, so all four messages go out in turn.
            for (int i = 0; i < writers.length; i++) {
                assertTrue(writers[i].login(1000002 + i, "pw", 2));
                writers[i].sendConferenceMessage(78L, "hej");
            }
            GGChooserTargetService service = Robolectric.setupService(GGChooserTargetService.class);
            String title = "";
            for (int i = 0; i < 200 && !title.contains("innych"); i++) { // until all four wrote
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                // The targets are asked for again in each round, since the title only reaches its
                // final form after all four messages are stored.
                for (ChooserTarget target : service.onGetChooserTargets(
                        new ComponentName(signIn.app, "pl.pellefen.chat.share.ChatShareActivity"), new IntentFilter())) {
                    // The same conference's chat target is picked by shortcut id and chat score,
                    // and its title is kept for the loop check.
                    if ("conference_78".equals(target.getIntentExtras().getString(Intent.EXTRA_SHORTCUT_ID)) && target.getScore() == 0.9f) {
                        title = target.getTitle().toString();
                    }
                }
            }
            // Four writers and three shown names leave 4 − 3 = 1 counted as the rest.
            assertEquals("Ala, Ela, Iza i 1 innych", title);
        }
    }
}
