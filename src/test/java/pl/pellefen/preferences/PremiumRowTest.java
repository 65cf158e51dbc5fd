/*
 * Checks the premium row on the settings screen, with local account settings and premium servers
 * whose URLs go into no_backup_prefs before sign-in. The row's summary must show the premium ad
 * text in ui_blue_light and its title the premium app name in ui_red. Its icon must end up set and
 * visible. The row's parts are found by their texts and waited for with
 * GalleryActivityTest.waitFor, as they may appear after the screen opens.
 */
package pl.pellefen.preferences;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import devserver.settings.AccountSettingsServer;
import devserver.billing.PremiumServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.pellefen.gallery.ui.GalleryActivityTest.waitFor;

@RunWith(StartTest.Runner.class)
public class PremiumRowTest {

    /** Unpaid, the settings' premium row offers premium: its title and summary, in the row's colours, and its heart. */
    @Test
    public void premiumRowOffersPremiumWhileUnpaid() throws Exception {
        try (SignIn s = SignIn.start(); AccountSettingsServer server = new AccountSettingsServer().start();
             PremiumServer premium = new PremiumServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", server.url())
                    .putString("ggPremiumUrl", premium.url()).commit();
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            // The expected text comes from the string resource, so the test follows any change to
            // it.
            String summary = settings.getString(pl.pellefen.R.string.premium_ad_text);
            assertTrue("the premium row's summary", waitFor(() -> DrawerNav.find(settings.getWindow().getDecorView(), summary) != null));
            TextView shown = (TextView) DrawerNav.find(settings.getWindow().getDecorView(), summary);
            // Compares colour ints, so the resource colour must match the text colour exactly.
            assertEquals(settings.getColor(pl.pellefen.R.color.ui_blue_light), shown.getCurrentTextColor());
            TextView title = (TextView) DrawerNav.find(settings.getWindow().getDecorView(), settings.getString(pl.pellefen.R.string.premium_app_name));
            assertEquals(settings.getColor(pl.pellefen.R.color.ui_red), title.getCurrentTextColor());
            // The heart is looked up under android.R.id.icon two levels above the title, so it
            // must sit in the same row as the title.
            ImageView heart = ((View) title.getParent().getParent()).findViewById(android.R.id.icon);
            // Both a set drawable and VISIBLE are waited for; either one alone does not pass.
            assertTrue("the premium row's heart", waitFor(() -> heart.getDrawable() != null && heart.getVisibility() == View.VISIBLE));
        }
    }
}
