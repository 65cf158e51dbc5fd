package pl.pellefen.preferences;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import devserver.settings.AccountSettingsServer;
import node.ComposeUiNode;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import runtime.CompositionImpl;

import static org.junit.Assert.assertNotNull;

@RunWith(StartTest.Runner.class)
public class ThemeSettingsActivityTest {
    /** The accent colour picked earlier (the accent dropdown's handler, option GREEN) shows on the theme screen opened from settings. */
    @Test
    public void themeScreenShowsTheStoredAccentColour() throws Exception {
        AppPreferences preferences = AppPreferences.factory.getOrCreate(RuntimeEnvironment.getApplication());
        new ThemeSelectionHandler(preferences, PremiumLevel.entries, 1).apply(PremiumLevel.GREEN.ordinal());
        try (SignIn s = SignIn.start(); AccountSettingsServer server = new AccountSettingsServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", server.url()).commit();
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            DrawerNav.tapRow(settings, "Motyw");
            ThemeSettingsActivity theme = DrawerNav.follow(settings, ThemeSettingsActivity.class);
            ComposeUiNode screen = ((CompositionImpl) ((ViewGroup) theme.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
            assertNotNull(screen.findClickable("Kolor akcentu").findClickable(theme.getString(2131886854)));
        }
    }
}
