/*
 * Checks that the terms screen hides the privacy-options entry when the UMP SDK reports it is not
 * required. The test enables consent handling and points it at a local account-settings server. It
 * signs in, then walks the UI from the drawer's preferences entry to Settings and on to the terms
 * screen. Robolectric records each started activity without launching it, so the test builds every
 * screen from the intent the previous one produced.
 */
package app.consent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.ui2.MainDrawerActivity;
import devserver.settings.AccountSettingsServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.preferences.SettingsActivity;
import pl.pellefen.preferences.TermsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsentManagerTest {

    /** Settings' terms row opens the terms and consents screen; UMP says no privacy options are required, so their entry stays hidden. */
    @Test
    public void termsScreenHidesPrivacyOptionsUmpDoesNotRequire() throws Exception {
        // Both servers close when the block ends, so each test run starts from a fresh
        // account-settings state.
        try (SignIn s = SignIn.start(); AccountSettingsServer accountSettings = new AccountSettingsServer().start()) {
            // These preferences are written with commit before sign-in, so the app already sees
            // consent enabled and the local URL when it starts.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putBoolean("consentEnabled", true)
                    .putString("accountSettingsUrl", accountSettings.url()).commit();
            s.submit(String.valueOf(SignIn.UIN), SignIn.PASSWORD);
            MainDrawerActivity launcher = Robolectric.buildActivity(ContactListActivity.class).setup().get();
            ListView drawer = launcher.getDrawerListView();
            // Clicks every drawer item whose listener is PREFERENCES, not just the first match;
            // positions that hold no NavigationItem are skipped.
            for (int i = 0; i < drawer.getCount(); i++) {
                Object item = drawer.getItemAtPosition(i);
                if (item instanceof NavigationItem && ((NavigationItem) item).getListener() == DrawerEntryType.PREFERENCES) {
                    drawer.performItemClick(null, i, i);
                }
            }
            // The drawer click only records the intent, so the Settings activity is built from it
            // here.
            Intent open = shadowOf(launcher).getNextStartedActivity();
            Activity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
            ShadowLooper.idleMainLooper();
            // The row is found by its visible Polish label, so changing that string resource
            // breaks this lookup.
            row(settings.getWindow().getDecorView(), "Regulamin i zgody").performClick();
            Intent terms = shadowOf(settings).getNextStartedActivity();
            assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(TermsActivity.class, terms).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "terms.png");
            // A screen that finished itself during setup would also hide the entry, so this rules
            // that out.
            assertFalse(screen.isFinishing());
            // Confirms the hidden entry follows the SDK's answer and is not caused by a setup
            // failure.
            assertEquals(ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED,
                    ConsentManager.get(screen).consentInformation.getPrivacyOptionsRequirementStatus());
            assertEquals(View.GONE, screen.findViewById(R.id.privacy_options).getVisibility());
        }
    }

    /** The clickable row that shows the text. */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
