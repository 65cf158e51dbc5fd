/*
 * Checks the terms and consents screen opened from settings, run under Robolectric's native
 * graphics mode. Its four consent labels must each fit inside their view and their parent. Ticking
 * the commercial, marketing and profiling consents must store ON under their keys on the local
 * account settings server. A fresh screen opened afterwards must show marketing and profiling
 * ticked.
 */
package pl.pellefen.preferences;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import devserver.settings.AccountSettingsServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TermsActivityTest {
    @Test
    public void consentsTickedOnTermsScreenReachTheAccountAndShowAgain() throws Exception {
        try (SignIn s = SignIn.start(); AccountSettingsServer server = new AccountSettingsServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", server.url()).commit();
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            DrawerNav.tapRow(settings, "Regulamin i zgody");
            TermsActivity terms = DrawerNav.follow(settings, TermsActivity.class);
            // each two-line consent label shows whole in its row
            for (int id : new int[]{R.id.terms_label, R.id.terms_profiling_label, R.id.terms_commercials_label, R.id.terms_marketing_label}) {
                TextView label = terms.findViewById(id);
                // A label passes when its text layout is no taller than the view and the view ends
                // within its parent's height; a second line clipped by either check fails.
                assertTrue(label.getLayout().getHeight() <= label.getHeight() && label.getBottom() <= ((View) label.getParent()).getHeight());
            }
            CheckBox commercials = terms.findViewById(R.id.terms_commercials_check);
            // The commercial consent starts unticked on a new account.
            assertFalse(commercials.isChecked());
            commercials.performClick();
            DrawerNav.idle();
            // The test checks only the server's stored value for the key, not any state held in
            // the app.
            assertEquals("ON", server.settings(SignIn.UIN).get("terms_commercial_england"));

            // marketing and profiling go under the names the server lists, so the screen opened again shows them ticked
            ((CheckBox) terms.findViewById(R.id.terms_marketing_check)).performClick();
            ((CheckBox) terms.findViewById(R.id.terms_profiling_check)).performClick();
            DrawerNav.idle();
            assertEquals("ON", server.settings(SignIn.UIN).get("terms_marketing_england"));
            assertEquals("ON", server.settings(SignIn.UIN).get("terms_profiling_england"));
            // Finished before reopening, so the assertions below read a newly started screen.
            terms.finish();
            DrawerNav.tapRow(settings, "Regulamin i zgody");
            TermsActivity again = DrawerNav.follow(settings, TermsActivity.class);
            assertTrue(((CheckBox) again.findViewById(R.id.terms_marketing_check)).isChecked());
            assertTrue(((CheckBox) again.findViewById(R.id.terms_profiling_check)).isChecked());
        }
    }
}
