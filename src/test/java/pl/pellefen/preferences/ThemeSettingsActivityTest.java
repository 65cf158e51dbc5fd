/*
 * Opens the theme screen from the last settings view whose text contains "Motyw". It picks the
 * green accent colour in the screen's Compose tree, reached through the composition kept as the
 * content view's tag. Finally it checks that the default shared preferences hold GREEN under
 * "theme".
 */
package pl.pellefen.preferences;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import devserver.settings.AccountSettingsServer;
import node.ComposeUiNode;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import runtime.CompositionImpl;

import static org.junit.Assert.assertEquals;

@RunWith(StartTest.Runner.class)
public class ThemeSettingsActivityTest {
    /** The accent colour picked by its label (Zielony) on the theme screen opened from settings' second Motyw row is stored as GREEN. */
    @Test
    public void accentColourPickedOnThemeScreenIsStored() throws Exception {
        try (SignIn s = SignIn.start(); AccountSettingsServer server = new AccountSettingsServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", server.url()).commit();
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            ArrayList<View> rows = new ArrayList<>();
            // findViewsWithText matches every view whose text contains "Motyw", so several views
            // may match; the last match is used.
            settings.getWindow().getDecorView().findViewsWithText(rows, "Motyw", View.FIND_VIEWS_WITH_TEXT);
            View row = rows.get(rows.size() - 1);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            ThemeSettingsActivity theme = DrawerNav.follow(settings, ThemeSettingsActivity.class);
            ComposeUiNode screen = ((CompositionImpl) ((ViewGroup) theme.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
            // Opening "Kolor akcentu" comes first, and the idle lets the composition update before
            // the option is searched for.
            screen.findClickable("Kolor akcentu").click();
            DrawerNav.idle();
            // The option is searched only inside the "Kolor akcentu" node, by the green colour's
            // localized label, so the same text elsewhere is not matched.
            screen.findClickable("Kolor akcentu").findClickable(theme.getString(pl.pellefen.R.string.theme_color_green)).click();
            DrawerNav.idle();
            assertEquals("GREEN", PreferenceManager.getDefaultSharedPreferences(theme).getString("theme", null));
        }
    }
}
