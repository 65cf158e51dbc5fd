/*
 * Tests the ignored-contacts screen reached from settings, against a local contact list server
 * holding three contacts of the signed-in account, two of them also put in group 1. The screen's
 * Compose tree is reached through the composition kept as the content view's tag. collect gathers
 * its texts, and rows are tapped through findClickable. After both ignored rows are chosen and the
 * stop action is tapped, the test polls the server until each contact's groups read [2]. It then
 * polls the screen until both names are gone. gids reads a contact's group list under the server's
 * monitor.
 */
package pl.pellefen.preferences;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import devserver.contacts.ContactListServer;
import devserver.settings.AccountSettingsServer;
import node.ComposeUiNode;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import runtime.CompositionImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class IgnoredContactsActivityTest {
    /**
     * Settings' "Ignorowane kontakty" lists the contacts that the account's list ignores (Ala, Ela),
     * not the others (Ola); tapping both chooses them, and "Przestań ignorować" stops ignoring them,
     * on the contact list server too.
     */
    @Test
    public void stopsIgnoringTheChosenContacts() throws Exception {
        try (SignIn s = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             AccountSettingsServer server = new AccountSettingsServer().start()) {
            JSONObject ala = ignored(contacts, 1000002, "Ala");
            JSONObject ela = ignored(contacts, 1000004, "Ela");
            // Ola goes in through addContact alone, with no gids set by the test.
            contacts.addContact(SignIn.UIN, 1000003, "Ola");
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url())
                    .putString("accountSettingsUrl", server.url()).commit();
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            DrawerNav.tapRow(settings, "Ignorowane kontakty");
            IgnoredContactsActivity ignored = DrawerNav.follow(settings, IgnoredContactsActivity.class);
            // The first child of the content view carries the CompositionImpl as its tag; its root
            // is the node tree that is searched and clicked below.
            ComposeUiNode screen = ((CompositionImpl) ((ViewGroup) ignored.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
            String texts = "";
            // Up to 100 idle rounds until both names appear in the collected text.
            for (int i = 0; i < 100 && !(texts.contains("Ala") && texts.contains("Ela")); i++) {
                DrawerNav.idle();
                texts = collect(screen, new StringBuilder()).toString();
            }
            // The collected text is the failure message, so a failure shows what the screen held.
            assertTrue(texts, texts.contains("Ala") && texts.contains("Ela") && !texts.contains("Ola"));
            // the action shows once a row is chosen
            assertNull(screen.findClickable("Przestań ignorować"));
            screen.findClickable("Ala").click();
            DrawerNav.idle();
            screen.findClickable("Ela").click();
            DrawerNav.idle();
            screen.findClickable("Przestań ignorować").click();
            // Polls up to 200 times at 50 ms while either group list, printed as JSON, still has a
            // 1 in it; for example "[2,1][2,1]" keeps waiting, while "[2][2]" stops.
            for (int i = 0; i < 200 && (String.valueOf(gids(contacts, ala)) + gids(contacts, ela)).contains("1"); i++) {
                Thread.sleep(50);
                // Running the looper across 100 ms also lets main-thread tasks posted with a delay
                // run.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertEquals("[2][2]", String.valueOf(gids(contacts, ala)) + gids(contacts, ela));
            // texts still holds the last collection, which has both names, so this loop collects
            // at least once more.
            for (int i = 0; i < 100 && (texts.contains("Ala") || texts.contains("Ela")); i++) {
                DrawerNav.idle();
                texts = collect(screen, new StringBuilder()).toString();
            }
            assertTrue(texts, !texts.contains("Ala") && !texts.contains("Ela"));
        }
    }

    /** A contact on the account's list (group 2) that it also ignores (group 1). */
    private static JSONObject ignored(ContactListServer contacts, int uin, String name) throws Exception {
        // The cid returned by addContact is the key used to read the contact back from the
        // account's contacts.
        int cid = contacts.addContact(SignIn.UIN, uin, name);
        JSONObject contact = contacts.account(SignIn.UIN).contacts.get(cid);
        contact.put("gids", new JSONArray().put(2).put(1));
        return contact;
    }

    /**
     * Synchronizes on the server object and parses a fresh JSONArray from the list's text, so the
     * returned value does not follow later changes to the contact.
     */
    private static JSONArray gids(ContactListServer contacts, JSONObject contact) throws Exception {
        synchronized (contacts) {
            return new JSONArray(contact.getJSONArray("gids").toString());
        }
    }

    /**
     * Walks depth-first, parent before children, and puts '|' after each non-null text; a parent
     * "Ala" with a child "Ela" gives "Ala|Ela|".
     */
    private static StringBuilder collect(ComposeUiNode node, StringBuilder texts) {
        if (node.text != null) texts.append(node.text).append('|');
        for (ComposeUiNode child : node.children) collect(child, texts);
        return texts;
    }
}
