/*
 * Drives the empty contact list's address book button end to end. A signed-in app is pointed at a
 * local ContactListServer and given contact reading, and the button's dialog is confirmed. The
 * server then records an upload under the account's UIN. The upload finishes after the click
 * returns, so the test polls the server's exports map instead of asserting at once.
 */
package pl.pellefen.addressbookexport;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the empty contact list: the address book button asks, and on consent the book is sent to the account's export API. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressBookExporterTest {
    @Test
    public void emptyListExportsTheAddressBook() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            // commit() writes synchronously, so the server URL is stored before signing in.
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            shadowOf(signIn.app).grantPermissions(Manifest.permission.READ_CONTACTS);
            Activity list = signIn.signIn();
            list.findViewById(R.id.contact_list_empty_import).performClick();
            // Idling runs the click's posted work, so the dialog exists before getLatestDialog()
            // is read.
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            StartTest.saveScreenshot(dialog.getWindow().getDecorView(), "address_book_export.png");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Polls up to 100 times at 50 ms, about 5 seconds, then the assertion below fails if
            // nothing arrived.
            for (int i = 0; i < 100 && !contacts.exports.containsKey(SignIn.UIN); i++) {
                Thread.sleep(50);
            }
            assertTrue(contacts.exports.containsKey(SignIn.UIN));
        }
    }
}
