package contactlist;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;

/** From the program's start: after sign-in the launcher's contact list shows the server's contacts. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactListFragmentTest {
    @Test
    public void launcherListsTheServersContacts() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            contacts.addContact(SignIn.UIN, 1000003, "Bartek");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && view.getAdapter().getCount() < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.printTree(list.getWindow().getDecorView(), "");
            StartTest.saveScreenshot(list.getWindow().getDecorView(), "contact_list.png");
            assertEquals(2, view.getAdapter().getCount());
        }
    }
}
