/*
 * Checks the settings row for keeping contacts in the address book, reached through the launcher
 * drawer's preferences entry with a local account settings server. Tapping the row shows a dialog,
 * and accepting it leads to a READ_CONTACTS request. Once that request is answered as granted, the
 * row shows ticked. Tapping the row again unticks it, and the agreement value in no_backup_prefs
 * then reads 0.
 */
package pl.pellefen.preferences;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.CheckedTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import devserver.settings.AccountSettingsServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class AddressBookRowTest {

    /** Settings' "Zapisuj kontakty w książce adresowej" asks to export the address book; agreed, with contacts access, the row is ticked; unticked, the agreement is withdrawn. */
    @Test
    public void addressBookRowAsksAndTicksOnceAgreed() throws Exception {
        try (SignIn s = SignIn.start(); AccountSettingsServer server = new AccountSettingsServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", server.url()).commit();
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            DrawerNav.tapRow(settings, "Zapisuj kontakty w książce adresowej");
            // the row asks to export the address book; the consent and the contacts access record the agreement
            android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Robolectric records the permission request instead of prompting; its request code
            // and permissions are replayed into the result callback below.
            ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
            assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
            // The permission is granted on the application as well, so later permission checks
            // agree with the granted result handed to the activity.
            shadowOf(s.app).grantPermissions(Manifest.permission.READ_CONTACTS);
            // With no system prompt to answer, the result is delivered to the activity by hand.
            settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            ShadowLooper.idleMainLooper();
            assertTrue(((CheckedTextView) DrawerNav.find(settings.getWindow().getDecorView(), "Zapisuj kontakty w książce adresowej")).isChecked());
            // unticked, the agreement is withdrawn and the contacts access given back
            DrawerNav.tapRow(settings, "Zapisuj kontakty w książce adresowej");
            assertFalse(((CheckedTextView) DrawerNav.find(settings.getWindow().getDecorView(), "Zapisuj kontakty w książce adresowej")).isChecked());
            // The default -1 is returned only when the key is missing, so this assert tells a
            // stored 0 apart from no value at all.
            assertEquals(0, s.app.getSharedPreferences("no_backup_prefs", 0).getInt("address_book_processing_legal_agreement", -1));
        }
    }
}
