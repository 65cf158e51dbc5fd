/*
 * Reports a contact from its card and checks the request that reaches the abuse-report endpoint.
 * The contact list server provides both the contact and that endpoint. The test waits for the list
 * to sync, opens the first contact's card, ticks a reason in the report dialog and confirms it. It
 * then polls until the server has a recorded report.
 */
package app.contacts4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactcard.ContactCardActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The contact card's "report abuse" sends the chosen reason about the contact to the abuse report API. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AbuseReportDialogTest {
    @Test
    public void cardReportsSpam() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            // The contact is put on the server before sign-in, so the first list sync brings it to
            // the phone.
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url())
                    .putString("abuseReportUrl", contacts.abuseReportUrl()).commit();
            // Gives the device a fixed ANDROID_ID before sign-in, so every read during the test
            // sees the same value.
            Settings.Secure.putString(signIn.app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            // Waits up to 200 rounds of 50 ms for the sync to fill the list with its one row.
            for (int i = 0; i < 200 && view.getAdapter().getCount() < 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            view.performItemClick(null, 0, 0);
            // Clicking the row only records the card's intent; the card activity is built from it
            // here.
            Activity card = Robolectric.buildActivity(ContactCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            shadowOf(card).clickMenuItem(R.id.contact_report);
            // Runs the queued work so the report dialog is shown before it is fetched.
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((CheckBox) dialog.findViewById(2131297012)).setChecked(true);
            StartTest.saveScreenshot(dialog.getWindow().getDecorView(), "abuse_report.png");
            // The positive button sends the report with the ticked reason.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Polls up to 100 rounds of 50 ms; on timeout get(0) below fails instead.
            for (int i = 0; i < 100 && contacts.abuseReports.isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The abuser is sent as the contact's number in string form.
            assertEquals("1000002", contacts.abuseReports.get(0).getString("abuser"));
            // Only the first reason is checked, which is the one ticked in the dialog.
            assertEquals("SPAM", contacts.abuseReports.get(0).getJSONArray("reasons").getString(0));
        }
    }
}
