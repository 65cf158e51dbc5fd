package pl.pellefen.preferences;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import devserver.contacts.ContactListServer;
import devserver.settings.AccountSettingsServer;
import node.ComposeUiNode;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import runtime.CompositionImpl;

import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class IgnoredContactsActivityTest {
    /** Settings' "Ignorowane kontakty" lists the contact that the account's list ignores, not the others. */
    @Test
    public void listsTheIgnoredContacts() throws Exception {
        try (SignIn s = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             AccountSettingsServer server = new AccountSettingsServer().start()) {
            int cid = contacts.addContact(SignIn.UIN, 1000002, "Ala");
            contacts.account(SignIn.UIN).contacts.get(cid).put("gids", new JSONArray().put(1));
            contacts.addContact(SignIn.UIN, 1000003, "Ola");
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url())
                    .putString("accountSettingsUrl", server.url()).commit();
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            DrawerNav.tapRow(settings, "Ignorowane kontakty");
            IgnoredContactsActivity ignored = DrawerNav.follow(settings, IgnoredContactsActivity.class);
            ComposeUiNode screen = ((CompositionImpl) ((ViewGroup) ignored.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
            StringBuilder texts = new StringBuilder();
            for (int i = 0; i < 100 && !texts.toString().contains("Ala"); i++) {
                DrawerNav.idle();
                texts.setLength(0);
                collect(screen, texts);
            }
            assertTrue(texts.toString(), texts.toString().contains("Ala") && !texts.toString().contains("Ola"));
        }
    }

    private static void collect(ComposeUiNode node, StringBuilder texts) {
        if (node.text != null) texts.append(node.text).append('|');
        for (ComposeUiNode child : node.children) collect(child, texts);
    }
}
