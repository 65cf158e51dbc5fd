package contactlist;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.contacts2.Contact;

import devserver.DevClient;
import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;

/**
 * From the program's start: after sign-in the launcher's contact list shows the server's contacts,
 * and a contact's status description under its name. The list keeps SortComparator(0)'s order
 * (rank, then name): favourite Zdzisław first, ignored Eryk last; Ala moves up when she comes
 * online, and Bożena, added on the server later, comes in at her place after a reconnect.
 */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactListFragmentTest {
    @Test
    public void launcherListsTheServersContacts() throws Exception {
        // Resources close in reverse order; the second client's account is added on the messaging
        // server so it can go online as one of the contacts.
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             DevClient ala = new DevClient(signIn.server.addAccount(1000002, "ala"))) {
            int eryk = contacts.addContact(SignIn.UIN, 1000005, "Eryk");
            contacts.account(SignIn.UIN).contacts.get(eryk).put("gids", new JSONArray().put(2).put(1));
            contacts.addContact(SignIn.UIN, 1000003, "Bartek");
            int zdzislaw = contacts.addContact(SignIn.UIN, 1000004, "Zdzisław");
            contacts.account(SignIn.UIN).contacts.get(zdzislaw).put("gids", new JSONArray().put(2).put(3));
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            contacts.addContact(SignIn.UIN, 1000006, "Adam");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            // order returns its last reading even on timeout, so a failure shows the actual order.
            assertEquals("Zdzisław,Adam,Ala,Bartek,Eryk", order(view, "Zdzisław,Adam,Ala,Bartek,Eryk"));
            ala.login(1000002, "ala", 2);
            ala.setStatus(2, "Na urlopie");
            TextView description = null;
            // Up to 200 rounds of 50 ms; the row is looked up again on each round because the
            // reorder can move the name to another child view.
            for (int i = 0; i < 200 && (description == null || !description.isShown()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                description = row(view, "Ala").findViewById(R.id.contact_list_item_description);
            }
            assertEquals("Zdzisław,Ala,Adam,Bartek,Eryk", order(view, "Zdzisław,Ala,Adam,Bartek,Eryk"));
            contacts.addContact(SignIn.UIN, 1000007, "Bożena");
            // The contact added just before appears only after the app reconnects and loads the
            // list again, which the following order call waits for.
            signIn.server.disconnect(SignIn.UIN);
            assertEquals("Zdzisław,Ala,Adam,Bartek,Bożena,Eryk", order(view, "Zdzisław,Ala,Adam,Bartek,Bożena,Eryk"));
            description = row(view, "Ala").findViewById(R.id.contact_list_item_description);
            StartTest.printTree(list.getWindow().getDecorView(), "");
            StartTest.saveScreenshot(list.getWindow().getDecorView(), "contact_list.png");
            assertEquals("Na urlopie", description.getText().toString());
        }
    }

    /** The list's names in its order, once they are the expected ones or after 10 s. */
    private static String order(ListView list, String expected) throws InterruptedException {
        String names = "";
        for (int i = 0; i < 100 && !names.equals(expected); i++) {
            Thread.sleep(50);
            // Advances the looper clock by 100 ms so messages posted with a delay become due.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            StringBuilder shown = new StringBuilder();
            // Reads the adapter rather than child views, so rows not laid out count too; items A,
            // B, C give "A,B,C".
            for (int n = 0; n < list.getAdapter().getCount(); n++) {
                shown.append(n == 0 ? "" : ",").append(((Contact) list.getAdapter().getItem(n)).showName);
            }
            names = shown.toString();
        }
        return names;
    }

    /**
     * Searches only laid-out child views, so a name outside them fails with an AssertionError.
     */
    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.contact_list_item_show_name);
            if (name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not listed");
    }
}
