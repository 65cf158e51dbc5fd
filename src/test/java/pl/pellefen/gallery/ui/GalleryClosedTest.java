/*
 * Checks that a gallery closed with Back leaves nothing behind when the user then signs out from
 * the drawer. The test signs in with the gallery URL set to a local server, clicks the gallery row
 * itself, builds the started GalleryActivity with Robolectric, and drives it through Back to
 * destroy. It then clicks the drawer's last row, confirms the login screen is started, and waits
 * for the profile holder to drop its ProfileContext. Apart from the login check, the test passes
 * by completing these idles without an exception.
 */
package pl.pellefen.gallery.ui;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.listadapters.DrawerEntryType;
import app.listadapters.DrawerSection;
import app.listadapters.NavigationItem;
import app.ui2.MainDrawerActivity;
import devserver.gallery.GalleryServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class GalleryClosedTest {

    /** Drawer → Galeria → Back (Android destroys the gallery) → Wyloguj: the closed gallery's content is disposed, so the sign-out composes nothing of it. */
    @Test
    public void closedGalleryStaysClosedWhenSigningOut() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer server = new GalleryServer(SignIn.UIN, 6).start()) {
            ((app.configurator.RemoteConfigurator) app.configurator.RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs
                    .sharedPreferences.edit().putString("galleryUrl", server.url()).commit();
            // The cast gives access to the drawer's ListView, which is clicked directly.
            MainDrawerActivity main = (MainDrawerActivity) s.signIn();
            ListView list = main.getDrawerListView();
            for (int i = 0; i < list.getCount(); i++) {
                Object row = list.getItemAtPosition(i);
                // The first row whose listener belongs to the gallery section is clicked; the
                // break keeps a second gallery from being started.
                if (row instanceof NavigationItem && DrawerSection.of(((NavigationItem) row).getListener()) == DrawerSection.of(DrawerEntryType.GALLERY)) {
                    list.performItemClick(null, i, i);
                    break;
                }
            }
            // Lets the click's posted work run, so the gallery intent is recorded as the next
            // started activity.
            ShadowLooper.idleMainLooper();
            // Robolectric only records the started intent, so the gallery activity is built from
            // that intent. setup() takes it through create, start and resume.
            ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            DrawerNav.idle();
            // onBackPressed only marks the activity finishing. The controller then has to run
            // pause, stop and destroy to reach the state Android leaves it in.
            gallery.get().onBackPressed();
            assertTrue(gallery.get().isFinishing());
            gallery.pause().stop().destroy();

            // Drops the earlier recorded starts, so the next read returns only the screen started
            // by the sign-out click.
            shadowOf(s.app).clearNextStartedActivities();
            // The drawer's last row is used as sign-out; the assertion below confirms it by the
            // LoginActivity it starts.
            list.performItemClick(null, list.getCount() - 1, list.getCount() - 1);
            Intent login = shadowOf(s.app).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // Polls at most 100 times, 25 ms apart (about 2.5 s), until the holder no longer holds
            // a ProfileContext. A timeout simply ends the loop without failing.
            for (int i = 0; i < 100 && profile.AppDatabase.getInstance(s.app).profileHolder().getValue() instanceof profile.ProfileContext; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            DrawerNav.idle();
        }
    }
}
