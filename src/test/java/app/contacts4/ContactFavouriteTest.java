/*
 * Signs in against a local contact list server that holds one contact, opens that contact's card
 * from the list, taps its favourite menu item, and polls the server until the contact's group ids
 * read [2,3]. The server's URL goes into the no_backup_prefs preferences before sign-in. The test
 * advances both real time and the main looper, because the change reaches the server from
 * background work.
 */
package app.contacts4;

import android.app.Activity;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactcard.ContactCardActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The contact card's "Ulubiony" puts the contact into the favourites group on the contact list server. */
@RunWith(StartTest.Runner.class)
public class ContactFavouriteTest {
    @Test
    public void favouriteReachesTheContactListServer() throws Exception {
        // Both resources close in reverse order on exit, so the contact server stops before the
        // sign-in session.
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            int cid = contacts.addContact(SignIn.UIN, 1000002, "Ala");
            // Written before signIn so the list loads from this server; commit makes the write
            // synchronous.
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            // Waits at most 200 × 50 ms = 10 s for the contact to reach the list adapter, running
            // queued main-thread work each round.
            for (int i = 0; i < 200 && view.getAdapter().getCount() < 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            view.performItemClick(null, 0, 0);
            // The list click only records a started intent; the card is built from that intent by
            // hand and taken through create, start and resume.
            Activity card = Robolectric.buildActivity(ContactCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            shadowOf(card).clickMenuItem(R.id.contact_favourite);
            // the store's change notice (5 s later) starts the contact list sync, which sends the change
            String gids = null;
            for (int i = 0; i < 200 && !"[2,3]".equals(gids); i++) {
                Thread.sleep(50);
                // Each round moves the looper clock 100 ms, so a 5 s delayed notice comes due
                // after about 50 rounds, well inside the 200-round limit.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // The read holds the server object's monitor, so it cannot interleave with code
                // that synchronizes on the same object.
                synchronized (contacts) {
                    gids = contacts.account(SignIn.UIN).contacts.get(cid).getJSONArray("gids").toString();
                }
            }
            // If the loop ran out of rounds, this reports the last gids read.
            assertEquals("[2,3]", gids);
        }
    }
}
