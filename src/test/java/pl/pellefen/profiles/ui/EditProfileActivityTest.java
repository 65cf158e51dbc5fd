/*
 * Checks that both the settings "Edytuj profil" row and my profile's edit menu open
 * EditProfileActivity on the editProfileUrl page, with %UIN% replaced by the account number. It
 * then checks that an edit screen recreated from its saved state keeps its web view setup: a
 * PageClient, JavaScript on, the user agent from the UserAgent component and the androidforjs
 * bridge.
 */
package pl.pellefen.profiles.ui;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import app.drawer.ProfileHeaderItem;
import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.useragent.UserAgent;
import component.Component;
import devserver.settings.AccountSettingsServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.preferences.SettingsActivity;
import webclient.PageClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class EditProfileActivityTest {
    @Test
    public void editProfileInSettingsAndMyProfileOpensTheAccountsProfilePage() throws Exception {
        try (SignIn s = SignIn.start(); AccountSettingsServer server = new AccountSettingsServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", server.url())
                    .putString("editProfileUrl", "http://127.0.0.1:1/profile/%UIN%").commit();
            Activity launcher = s.signIn();
            Activity settings = DrawerNav.open(launcher, row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            DrawerNav.tapRow(settings, "Edytuj profil");
            EditProfileActivity edit = DrawerNav.follow(settings, EditProfileActivity.class);
            // The loaded URL has %UIN% replaced by SignIn.UIN, for example ".../profile/%UIN%"
            // becomes ".../profile/" followed by that number.
            assertEquals("http://127.0.0.1:1/profile/" + SignIn.UIN, shadowOf(edit.webView).getLastLoadedUrl());

            // my profile's Edytuj opens the same page
            MyProfileActivity mine = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            // The edit item is clicked through the shadow, without opening the menu.
            shadowOf(mine).clickMenuItem(R.id.menu_edit);
            EditProfileActivity fromProfile = DrawerNav.follow(mine, EditProfileActivity.class);
            assertEquals("http://127.0.0.1:1/profile/" + SignIn.UIN, shadowOf(fromProfile.webView).getLastLoadedUrl());

            // recreated from its saved state, as after a rotation, the page keeps its page client,
            // user agent, JavaScript and bridge
            EditProfileActivity recreated = Robolectric.buildActivity(EditProfileActivity.class, edit.getIntent()).setup().recreate().get();
            ShadowWebView web = shadowOf(recreated.webView);
            assertTrue(web.getWebViewClient() instanceof PageClient);
            assertTrue(recreated.webView.getSettings().getJavaScriptEnabled());
            // The expected agent is the UserAgent component made for the recreated activity; the
            // cast through Component reaches UserAgent's field.
            assertEquals(((UserAgent) (Component) UserAgent.CREATOR.getOrCreate(recreated)).userAgent,
                    recreated.webView.getSettings().getUserAgentString());
            assertNotNull("no bridge", web.getJavascriptInterface("androidforjs"));
        }
    }
}
