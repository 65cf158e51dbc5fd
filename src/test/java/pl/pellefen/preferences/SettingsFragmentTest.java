/*
 * Checks that the messages-from-strangers row mirrors the account setting im_text_message on a
 * local account settings server. With OFF stored before sign-in, the row shows unticked, and a tap
 * stores ON on the server.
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(StartTest.Runner.class)
public class SettingsFragmentTest {
    /**
     * Row label, also used by ToggleCheckBoxCoroutineTest.
     */
    static final String MESSAGES_FROM_STRANGERS = "Wiadomości od nieznajomych";

    @Test
    public void privacySettingShowsAndChangesTheAccountsValue() throws Exception {
        try (SignIn s = SignIn.start(); AccountSettingsServer server = new AccountSettingsServer().start()) {
            // Stored before sign-in, so the value is already on the server when settings opens.
            server.settings(SignIn.UIN).put("im_text_message", "OFF");
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", server.url()).commit();
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            assertFalse(((CheckedTextView) DrawerNav.find(settings.getWindow().getDecorView(), MESSAGES_FROM_STRANGERS)).isChecked());
            DrawerNav.tapRow(settings, MESSAGES_FROM_STRANGERS);
            // Read straight after tapRow, with no further waiting in this test.
            assertEquals("ON", server.settings(SignIn.UIN).get("im_text_message"));
        }
    }
}
