package pl.pellefen.contactcard;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tap on a contact of the launcher's list opens its card, with the contact's name. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactCardActivityTest {
    @Test
    public void listTapOpensTheContactsCard() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && view.getAdapter().getCount() < 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            view.performItemClick(null, 0, 0);
            Intent intent = shadowOf(list).getNextStartedActivity();
            Activity card = Robolectric.buildActivity(ContactCardActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.printTree(card.getWindow().getDecorView(), "");
            StartTest.saveScreenshot(card.getWindow().getDecorView(), "contact_card.png");
            assertEquals("Ala", ((TextView) card.findViewById(2131297099)).getText().toString());
        }
    }
}
