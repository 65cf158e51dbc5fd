/*
 * Signs in against the local chat server with a local directory server, waits for the profile's
 * contacts manager, then fills the add-contact form twice. A number unknown to the directory must
 * put an error on the channel field and store no contact; then a name with an e-mail address must
 * start the contact card with a positive contact id and finish the form.
 */
package pl.pellefen.contact.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.contacts2.ContactsManager;
import devserver.roulette.RouletteServer;
import profile.AppDatabase;
import profile.ProfileContext;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactcard.ContactCardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, the add-contact form refuses a GG number that the directory doesn't hold, then stores a
 * contact by e-mail address and opens its card.
 */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddContactActivityTest {
    @Test
    public void addsContactByEmailAndOpensItsCard() throws Exception {
        try (SignIn signIn = SignIn.start(); RouletteServer directory = new RouletteServer().start()) {
            // Directory lookups for typed numbers go to the local server.
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("braledexUrl", directory.url()).commit();
            signIn.submit(String.valueOf(SignIn.UIN), SignIn.PASSWORD);
            ContactsManager contacts = ((ProfileContext) AppDatabase.instance.getHolder().value).getContactsManager();
            // The manager comes from the profile context set up by the sign-in, and is loaded
            // before the form is used.
            contacts.waitUntilReady();
            Activity form = Robolectric.buildActivity(AddContactActivity.class, new Intent(signIn.app, AddContactActivity.class)).setup().get();
            // a GG number that the directory doesn't hold is refused
            EditText channel = form.findViewById(R.id.contact_channel);
            channel.setText("3699");
            form.findViewById(R.id.actionbar_done).performClick();
            // The lookup answers asynchronously; polls up to 100 rounds, about 5 s, for the error
            // to appear.
            for (int i = 0; i < 100 && channel.getError() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // String.valueOf turns a missing error into the text null, so the mismatch is reported
            // readably.
            assertEquals("Nie znaleziono takiego numeru GG.", String.valueOf(channel.getError()));
            assertNull(contacts.getContactByGgNumber(3699));
            ((EditText) form.findViewById(R.id.contact_name_input)).setText("Ola");
            channel.setText("ola@example.com");
            StartTest.saveScreenshot(form.getWindow().getDecorView(), "add_contact.png");
            form.findViewById(R.id.actionbar_done).performClick();
            Intent card = null;
            // Polls up to about 5 s for the form to start the contact card.
            for (int i = 0; i < 100 && card == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                card = shadowOf(form).getNextStartedActivity();
            }
            assertEquals(ContactCardActivity.class.getName(), card.getComponent().getClassName());
            // getLongExtra falls back to 0, so a missing contact id fails this check.
            assertTrue(card.getLongExtra("contactId", 0) > 0);
            assertTrue(form.isFinishing());
        }
    }
}
