/*
 * Runs the add-contact path against local contact-list, directory and invitations servers. The
 * test waits on UI state and server records through waitFor and polling loops, because network
 * work runs off the main thread. It proves the new contact reaches the list server only at the
 * end, after the delayed sync.
 */
package app.contact;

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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import devserver.contacts.ContactListServer;
import devserver.invitations.InvitationsServer;
import devserver.roulette.RouletteServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactcard.ContactCardActivity;
import pl.pellefen.contactslist.ContactListEmptyListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A number searched on the empty contact list opens its card with the directory's name; "Dodaj"
 * puts the contact on the list and asks whether to send it the invitation (ContactDialogFragment); OK
 * sends it (the invitations server records it); the open card follows the new contact.
 */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactDialogFragmentTest {
    @Test
    public void addPutsASearchedNumberOnTheList() throws Exception {
        // Four servers are started and closed together; the directory person is added before
        // sign-in so the number search can find them.
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             RouletteServer directory = new RouletteServer().start(); InvitationsServer invitations = new InvitationsServer().start()) {
            directory.add(new RouletteServer.Person(1000002, "Ala", 2, 25, "Gdańsk"));
            // Routes each client to its local server; commit writes synchronously, so sign-in
            // reads the new URLs.
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url())
                    .putString("braledexUrl", directory.url()).putString("invitationsUrl", invitations.url()).commit();
            Activity list = signIn.signIn();
            ContactListEmptyListView empty = list.findViewById(R.id.contact_list_empty);
            waitFor(empty::isShown);
            // Passing false only fills the query; the search button below starts the search.
            empty.searchView.setQuery("1000002", false);
            empty.findViewById(R.id.contact_list_empty_search).performClick();
            // The search button only records the card's intent, so the card activity is built from
            // it here.
            Activity card = Robolectric.buildActivity(ContactCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            TextView name = card.findViewById(2131297099);
            // The directory answer arrives asynchronously, so this waits until the name view shows
            // it.
            waitFor(() -> "Ala".equals(name.getText().toString()));
            assertEquals("Ala", name.getText().toString());

            card.findViewById(R.id.add_button).performClick();
            ShadowLooper.idleMainLooper();
            // "Dodaj" has put the contact on the list; the dialog offers the invitation
            ListView view = list.findViewById(R.id.contact_list);
            waitFor(() -> view.getAdapter().getCount() == 1);
            assertEquals(1, view.getAdapter().getCount());
            // Takes the most recently shown dialog, which after "Dodaj" is the invitation prompt.
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Czy wysłać zaproszenie do Ala?", shadowOf(ask).getMessage().toString());
            assertEquals("Nie wysyłaj", ask.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("Zaproszenie wysłane", ShadowToast.getTextOfLatestToast());
            // Up to 200 rounds of a 50 ms sleep plus a 100 ms clock advance, so about 10 s real
            // and 20 s simulated, until the server records an invitation.
            for (int i = 0; i < 200 && invitations.invitations.isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertEquals(1, invitations.invitations.size());
            // The invitation is recorded as coming from the signed-in account.
            assertEquals(SignIn.UIN, invitations.invitations.get(0).from);
            // the open card now shows the contact: no "Dodaj"
            waitFor(() -> !card.findViewById(R.id.add_button).isShown());
            assertFalse(card.findViewById(R.id.add_button).isShown());
            // the store's change notice (5 s later) starts the contact list sync, which sends the new contact
            String sent = "";
            // Advancing the clock 100 ms per round means 200 rounds cover 20 s of simulated time,
            // well past the delayed notice. The loop ends as soon as the quoted number appears.
            for (int i = 0; i < 200 && !sent.contains("\"1000002\""); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // Locks the server object, which the read assumes its request threads also use,
                // while reading the account's contacts.
                synchronized (contacts) {
                    sent = contacts.account(SignIn.UIN).contacts.toString();
                }
            }
            // Passing sent as the message prints what the server actually holds if the check
            // fails.
            assertTrue(sent, sent.contains("{\"aid\":") && sent.contains("\"value\":\"1000002\"") && sent.contains("\"value\":\"Ala\""));
        }
    }

    /**
     * Runs up to 200 rounds of a 50 ms sleep plus running the due main-looper tasks, so about 10 s
     * real, without advancing the clock. It returns silently on timeout, so each caller asserts
     * the condition afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
