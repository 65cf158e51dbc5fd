/*
 * Checks that the card's invite button reaches a local invitations server. The test points both
 * the contact sync and the invitations client at local servers, opens the first synced contact's
 * card from the list, and presses the button. It then polls until the server has recorded an
 * invitation and checks the sender, the invited cid and the button's new label.
 */
package pl.pellefen.contactcard;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import devserver.contacts.ContactListServer;
import devserver.invitations.InvitationsServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactInvitationTest {
    /** The contact card's "Zaproś" sends the invitation: the invitations server records it (the account and Ala's cid) and the card says it was sent. */
    @Test
    public void cardInvitesTheContact() throws Exception {
        // Three resources are closed in reverse order when the try block ends, whether it ends
        // normally or by an assertion failure.
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start(); InvitationsServer invitations = new InvitationsServer().start()) {
            int cid = contacts.addContact(SignIn.UIN, 1000002, "Ala");
            // Both URLs go into the same preferences file in one synchronous commit, before
            // sign-in.
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).putString("invitationsUrl", invitations.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            // Waits until the sync has produced at least one row, which is the only contact.
            for (int i = 0; i < 200 && view.getAdapter().getCount() < 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // Position 0 is used with its own item id, so there is no need to know the row id.
            view.performItemClick(null, 0, view.getAdapter().getItemId(0));
            // The card is built from the intent the list tap recorded as started.
            Activity card = Robolectric.buildActivity(ContactCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            Button invite = card.findViewById(R.id.invite_button);
            assertEquals("Zaproś", invite.getText().toString());
            invite.performClick();
            // Polls for at most 100 × 50 ms; the invitations list is filled on the server side,
            // off the main thread.
            for (int i = 0; i < 100 && invitations.invitations.isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(card.getWindow().getDecorView(), "contact_invite.png");
            assertEquals(1, invitations.invitations.size());
            assertEquals(SignIn.UIN, invitations.invitations.get(0).from);
            // The invited party is sent as "cid:" followed by the contact's id on the contact list
            // server, not as its number.
            assertEquals("cid:" + cid, invitations.invitations.get(0).invited);
            // The label change is visible here because the loop above idled the main looper after
            // the request finished.
            assertEquals("Zaproszenie wysłane", invite.getText().toString());
        }
    }
}
