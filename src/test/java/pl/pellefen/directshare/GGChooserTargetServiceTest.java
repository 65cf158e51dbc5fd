package pl.pellefen.directshare;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.chooser.ChooserTarget;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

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
 * The system's share sheet asks for direct-share targets: the chat with a contact who wrote comes
 * first, and each target (event, chat, contact) is named by her number.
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
            assertTrue(ala.login(1000002, "ala", 2));
            ala.sendMessage(SignIn.UIN, "Cześć");
            long profileId = ((ProfileContext) AppDatabase.instance.getHolder().value).getProfile().id;
            for (int i = 0; i < 200 && InterlocutorEventStore.getInstance(signIn.app).getEvents(profileId).isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            GGChooserTargetService service = Robolectric.setupService(GGChooserTargetService.class);
            List<ChooserTarget> targets = service.onGetChooserTargets(
                    new ComponentName(signIn.app, "pl.pellefen.chat.share.ChatShareActivity"), new IntentFilter());
            assertEquals("Ala", targets.get(0).getTitle().toString());
            for (ChooserTarget target : targets) { // her event, her chat (score 0.9) and her contact
                assertEquals("gg_1000002", target.getIntentExtras().getString(Intent.EXTRA_SHORTCUT_ID));
            }
            assertEquals(3, targets.size());
        }
    }
}
