package pl.pellefen.contactcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.contacts2.ContactsManager;
import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactCardActivityTest {
    /**
     * A tap on a contact of the launcher's list opens its card with its name; the menu's edit item
     * says so; "Ogranicz dostęp" asks to restrict and OK does; "Usuń kontakt", confirmed, closes the
     * card and takes the contact off the open list.
     */
    @Test
    public void listTapOpensTheContactsCard() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            contacts.addContact(SignIn.UIN, 1000003, "Bartek");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            waitFor(() -> view.getAdapter().getCount() == 2);
            long bartek = contacts().getContactByGgNumber(1000003).rowId;
            for (int i = 0; i < view.getAdapter().getCount(); i++) {
                if (view.getAdapter().getItemId(i) == bartek) {
                    view.performItemClick(null, i, bartek);
                }
            }
            Activity card = Robolectric.buildActivity(ContactCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.printTree(card.getWindow().getDecorView(), "");
            StartTest.saveScreenshot(card.getWindow().getDecorView(), "contact_card.png");
            assertEquals("Bartek", ((TextView) card.findViewById(2131297099)).getText().toString());
            assertEquals("Edytuj", shadowOf(card).getOptionsMenu().findItem(R.id.contact_edit).getTitle().toString());

            shadowOf(card).clickMenuItem(R.id.contact_restrict);
            ShadowLooper.idleMainLooper();
            AlertDialog restrict = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Czy ograniczyć dostęp kontaktowi Bartek?", shadowOf(restrict).getMessage().toString());
            restrict.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(contacts().getContactByGgNumber(1000003).flagFriend);

            shadowOf(card).clickMenuItem(R.id.contact_delete);
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(card.isFinishing());
            waitFor(() -> view.getAdapter().getCount() == 1);
            assertEquals(1, view.getAdapter().getCount());
            assertNull(contacts().getContactByGgNumber(1000003));
        }
    }

    private static ContactsManager contacts() {
        return ((ProfileContext) AppDatabase.instance.getHolder().value).getContactsManager();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
