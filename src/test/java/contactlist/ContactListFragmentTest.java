package contactlist;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import devserver.DevClient;
import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;

/**
 * From the program's start: after sign-in the launcher's contact list shows the server's contacts,
 * and a contact's status description under its name.
 */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactListFragmentTest {
    @Test
    public void launcherListsTheServersContacts() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             DevClient ala = new DevClient(signIn.server.addAccount(1000002, "ala"))) {
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            contacts.addContact(SignIn.UIN, 1000003, "Bartek");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && view.getAdapter().getCount() < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(2, view.getAdapter().getCount());
            ala.login(1000002, "ala", 2);
            ala.setStatus(2, "Na urlopie");
            TextView description = null;
            for (int i = 0; i < 200 && (description == null || !description.isShown()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                description = row(view, "Ala").findViewById(R.id.contact_list_item_description);
            }
            StartTest.printTree(list.getWindow().getDecorView(), "");
            StartTest.saveScreenshot(list.getWindow().getDecorView(), "contact_list.png");
            assertEquals("Na urlopie", description.getText().toString());
        }
    }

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
