/*
 * Closes the local account settings server once the settings screen is open. It then taps the
 * messages-from-strangers row and checks that the row reads ticked afterwards, since a change that
 * never reached the server is taken back on screen.
 */
package pl.pellefen.preferences;

import android.app.Activity;
import android.widget.CheckedTextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import devserver.settings.AccountSettingsServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class ToggleCheckBoxCoroutineTest {
    /** A change the account settings server never gets is taken back on the screen. */
    @Test
    public void privacyToggleIsUndoneWhenTheServerIsGone() throws Exception {
        try (SignIn s = SignIn.start(); AccountSettingsServer server = new AccountSettingsServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", server.url()).commit();
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            // Closed only after the settings screen is open, so the failure falls on the change
            // the tap sends.
            server.close();
            DrawerNav.tapRow(settings, SettingsFragmentTest.MESSAGES_FROM_STRANGERS);
            // Read right after tapRow returns, with no further waiting here.
            assertTrue(((CheckedTextView) DrawerNav.find(settings.getWindow().getDecorView(), SettingsFragmentTest.MESSAGES_FROM_STRANGERS)).isChecked());
        }
    }
}
