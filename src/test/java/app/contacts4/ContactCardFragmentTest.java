/*
 * Edits a contact's shown name from its card and follows the change through every layer. The test
 * seeds one contact on a local list server and opens its card, then its edit form. A blank name
 * must leave the form open with an error, while a valid one closes it. The new name must then
 * appear in the in-memory contacts manager, in the contacts content provider row, and finally on
 * the server after the delayed sync.
 */
package app.contacts4;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.contacts3.ProviderContract;
import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactcard.ContactCardActivity;
import pl.pellefen.contactcard.ContactEditActivity;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card's "edit" form refuses a blank name with a message and keeps itself open; a new name
 * is saved into the contact and its stored row, which a new start reads, and reaches the contact
 * list server.
 */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactCardFragmentTest {
    @Test
    public void editFormRefusesABlankNameAndStoresANewOne() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            // The returned contact id is used later to read that contact's attributes back from
            // the server.
            int cid = contacts.addContact(SignIn.UIN, 1000002, "Ala");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && view.getAdapter().getCount() < 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            view.performItemClick(null, 0, 0);
            Activity card = Robolectric.buildActivity(ContactCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            shadowOf(card).clickMenuItem(R.id.contact_edit);
            Activity form = Robolectric.buildActivity(ContactEditActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
            EditText name = null;
            // Polls until the form shows an EditText holding the current name, sleeping 50 ms only
            // while it is missing. name stays null if the form never shows it.
            for (int i = 0; i < 200 && name == null; i++) {
                ShadowLooper.idleMainLooper();
                name = find(form.getWindow().getDecorView(), "Ala");
                Thread.sleep(name == null ? 50 : 0);
            }
            // Only spaces are entered, so the form must trim the name and still treat it as blank.
            name.setText("   ");
            form.findViewById(R.id.actionbar_done).performClick();
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(form.getWindow().getDecorView(), "contact_edit.png");
            // The refused save must leave the form open, with the error on the name field.
            assertFalse(form.isFinishing());
            assertEquals(form.getString(R.string.show_name_empty), String.valueOf(name.getError()));
            name.setText("Ala Nowak");
            form.findViewById(R.id.actionbar_done).performClick();
            ShadowLooper.idleMainLooper();
            // A valid name finishes the form.
            assertTrue(form.isFinishing());
            // Reads the contacts manager of the current profile from the app database holder; the
            // value is assumed to be a ProfileContext.
            app.contacts2.ContactsManager manager = ((ProfileContext) AppDatabase.instance.getHolder().value).getContactsManager();
            String shown = null;
            // The in-memory contact is updated asynchronously; this polls up to 100 rounds of 50
            // ms.
            for (int i = 0; i < 100 && !"Ala Nowak".equals(shown); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                shown = manager.getContactByGgNumber(1000002).showName;
            }
            assertEquals("Ala Nowak", shown);
            // The profile id selects that profile's contacts URI in the provider.
            long profile = ((ProfileContext) AppDatabase.instance.getHolder().value).getProfile().id;
            String stored = null;
            for (int i = 0; i < 100 && !"Ala Nowak".equals(stored); i++) {
                Thread.sleep(50);
                // Queries the provider row by number; try-with-resources closes the cursor each
                // round. stored becomes null when no row matches.
                try (Cursor row = signIn.app.getContentResolver().query(ProviderContract.contactsUri(profile),
                        new String[]{"show_name"}, "gg_number = ?", new String[]{"1000002"}, null)) {
                    stored = row.moveToFirst() ? row.getString(0) : null;
                }
            }
            assertEquals("Ala Nowak", stored);
            // the store's change notice (5 s later) starts the contact list sync, which sends the name
            String sent = null;
            // 200 rounds of a 100 ms clock advance cover 20 s of simulated time, enough for the
            // delayed sync to run.
            for (int i = 0; i < 200 && !"Ala Nowak".equals(sent); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                sent = showName(contacts, cid);
            }
            assertEquals("Ala Nowak", sent);
        }
    }

    /**
     * Under the server's lock, takes the entry that contacts.get(cid) returns for the signed-in
     * account. It returns the value of its first attribute of type "ShowName", or null when there
     * is none.
     */
    private static String showName(ContactListServer server, int cid) throws JSONException {
        synchronized (server) {
            JSONArray attributes = server.account(SignIn.UIN).contacts.get(cid).getJSONArray("attributes");
            for (int i = 0; i < attributes.length(); i++) {
                if ("ShowName".equals(attributes.getJSONObject(i).getString("type"))) {
                    return attributes.getJSONObject(i).getString("value");
                }
            }
            return null;
        }
    }

    /**
     * Searches the view tree depth-first and returns the first EditText whose text equals the
     * given text exactly, or null when none does.
     */
    private static EditText find(View view, String text) {
        if (view instanceof EditText && text.equals(((EditText) view).getText().toString())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
