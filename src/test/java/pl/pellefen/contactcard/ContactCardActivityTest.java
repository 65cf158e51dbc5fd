/*
 * Drives the contact card end to end against a local contact list server. The test signs in, waits
 * for the synced list, taps one contact and builds the card from the intent that tap started. It
 * then works the card's menu (restrict, ignore, delete), confirming each dialog. After each step
 * it polls the server's JSON copy of the contact until the change shows there. The helpers below
 * share one pattern: sleep in real time while idling Robolectric's main looper, so background
 * threads and posted main-thread work both move forward.
 */
package pl.pellefen.contactcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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
     * A tap on a contact of the launcher's list opens its card with its name, with no throw on any
     * thread; the menu's edit item says so; "Ogranicz dostęp" asks to restrict and OK does;
     * "Ignoruj", confirmed, ignores; "Usuń kontakt", confirmed, closes the card and takes the
     * contact off the open list. Each change reaches the contact list server.
     */
    @Test
    public void listTapOpensTheContactsCard() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            // Two contacts are added, so an adapter count of two later means the first sync has
            // finished.
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            // a plainly synced contact (no FlagFriend attribute) is no restricted one
            int cid = contacts.addContact(SignIn.UIN, 1000003, "Bartek");
            // Holds the server's own JSON object for the contact, so later checks read its live
            // state rather than a copy taken now.
            JSONObject bartek = contacts.account(SignIn.UIN).contacts.get(cid);
            // Written with commit, which is synchronous, before sign-in, so the sync URL is stored
            // when signIn runs.
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            // Polls for at most 200 × 50 ms of real time; the row count alone marks the sync as
            // done.
            waitFor(() -> view.getAdapter().getCount() == 2);
            // The adapter's item ids are the store's row ids, so the tapped row is found by id and
            // the code assumes no order of rows.
            long rowId = contacts().getContactByGgNumber(1000003).rowId;
            for (int i = 0; i < view.getAdapter().getCount(); i++) {
                if (view.getAdapter().getItemId(i) == rowId) {
                    view.performItemClick(null, i, rowId);
                }
            }
            // A one-element array lets the lambda record the throwable. The handler is set both as
            // the default and on this thread, so a throw on any thread during the card's start is
            // caught and checked below.
            Throwable[] uncaught = new Throwable[1];
            Thread.UncaughtExceptionHandler record = (t, e) -> uncaught[0] = e;
            Thread.setDefaultUncaughtExceptionHandler(record);
            Thread.currentThread().setUncaughtExceptionHandler(record);
            // Robolectric does not start the activity by itself; the card is built from the intent
            // the list recorded as started.
            Activity card = Robolectric.buildActivity(ContactCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.printTree(card.getWindow().getDecorView(), "");
            StartTest.saveScreenshot(card.getWindow().getDecorView(), "contact_card.png");
            assertEquals("Bartek", ((TextView) card.findViewById(2131297099)).getText().toString());
            assertNull(uncaught[0]);
            assertEquals("Edytuj", shadowOf(card).getOptionsMenu().findItem(R.id.contact_edit).getTitle().toString());

            // The restrict item starts unchecked for a contact synced without the FlagFriend
            // attribute.
            assertFalse(shadowOf(card).getOptionsMenu().findItem(R.id.contact_restrict).isChecked());
            shadowOf(card).clickMenuItem(R.id.contact_restrict);
            ShadowLooper.idleMainLooper();
            AlertDialog restrict = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Czy ograniczyć dostęp kontaktowi Bartek?", shadowOf(restrict).getMessage().toString());
            confirm(restrict);
            // The local store changes as soon as OK is pressed; the server only sees it later,
            // after the sync runs.
            assertFalse(contacts().getContactByGgNumber(1000003).flagFriend);
            // the store's change notice (5 s later) starts the contact list sync, which sends each change
            assertEquals("0", waitForServer(contacts, () -> attribute(bartek, "FlagFriend"), "0"));

            shadowOf(card).clickMenuItem(R.id.contact_ignore);
            ShadowLooper.idleMainLooper();
            confirm((AlertDialog) ShadowDialog.getLatestDialog());
            // Passes once the JSON text of the contact's gids array contains the character "1";
            // the check is a text match, not a parse.
            assertEquals(Boolean.TRUE, waitForServer(contacts, () -> bartek.getJSONArray("gids").toString().contains("1"), Boolean.TRUE));

            shadowOf(card).clickMenuItem(R.id.contact_delete);
            ShadowLooper.idleMainLooper();
            confirm((AlertDialog) ShadowDialog.getLatestDialog());
            // Confirming delete finishes the card.
            assertTrue(card.isFinishing());
            // The open list activity drops from two rows to one without being rebuilt.
            waitFor(() -> view.getAdapter().getCount() == 1);
            assertEquals(1, view.getAdapter().getCount());
            assertNull(contacts().getContactByGgNumber(1000003));
            // Deletion on the server removes the cid key from the account's contact map entirely.
            assertEquals(Boolean.FALSE, waitForServer(contacts, () -> contacts.account(SignIn.UIN).contacts.containsKey(cid), Boolean.FALSE));
        }
    }

    /**
     * The positive button stands for OK. Idling afterwards runs whatever the click posted to the
     * main thread before the caller's next check.
     */
    private static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Scans the contact's attributes array and returns the value of the first entry whose type
     * matches, or null if none does. It throws JSONException if the contact has no attributes
     * array.
     */
    private static String attribute(JSONObject contact, String type) throws JSONException {
        JSONArray attributes = contact.getJSONArray("attributes");
        for (int i = 0; i < attributes.length(); i++) {
            if (type.equals(attributes.getJSONObject(i).getString("type"))) {
                return attributes.getJSONObject(i).getString("value");
            }
        }
        return null;
    }

    /** Waits, with the main looper's clock following, until the server's value is the expected one; returns it. */
    private static <T> T waitForServer(ContactListServer server, Callable<T> value, T expected) throws Exception {
        // seen starts as null, so the loop always reads at least once. expected must not be null,
        // because the loop calls expected.equals.
        T seen = null;
        // Each of up to 200 rounds sleeps 50 ms and moves the looper clock 100 ms, so about 20 s
        // of looper time can pass, well over the 5 s change notice. On timeout it returns the last
        // value seen, so the caller's assertEquals shows what the server held.
        for (int i = 0; i < 200 && !expected.equals(seen); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The read runs under the server object's monitor, so it cannot interleave with any
            // server code that synchronizes on that same object.
            synchronized (server) {
                seen = value.call();
            }
        }
        return seen;
    }

    /**
     * Reaches the contacts manager of the profile held by the app database singleton; it is only
     * usable after sign-in has set that profile.
     */
    private static ContactsManager contacts() {
        return ((ProfileContext) AppDatabase.instance.getHolder().value).getContactsManager();
    }

    /**
     * Unlike waitForServer, it runs only tasks that are already due and does not move the clock
     * forward. It gives up silently after 200 rounds, so callers assert the condition themselves.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
