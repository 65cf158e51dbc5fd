/*
 * Signs in with a local notifications server that offers one checkbox service, "news", and puts
 * the server's URL in the no-backup preferences before sign-in. It then opens the notification
 * center from the launcher's drawer and taps that service's row. Finally it checks that the server
 * reports the service active and that the row's checkbox is ticked.
 */
package pl.pellefen.notificationcenter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.ui2.MainDrawerActivity;
import devserver.notifications.NotificationsServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class NotificationCenterActivityTest {
    @Test
    public void drawerOpensTheServicesAndATapRegisters() throws Exception {
        try (SignIn s = SignIn.start(); NotificationsServer server = new NotificationsServer().start()) {
            server.addService("news", "News", "Daily news", false, "CHECKBOX");
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("notificationCenterUrl", server.url()).commit();
            MainDrawerActivity launcher = (MainDrawerActivity) s.signIn();
            ListView drawer = launcher.getDrawerListView();
            int row = 0;
            // Scans rows from the top until one is a NavigationItem whose listener is the
            // notification center entry; the instanceof check skips other row kinds before the
            // cast is tried.
            while (!(drawer.getItemAtPosition(row) instanceof NavigationItem)
                    || ((NavigationItem) drawer.getItemAtPosition(row)).getListener() != DrawerEntryType.NOTIFICATION_CENTER) {
                row++;
            }
            // No view is passed; both the position and the id are the found row index.
            drawer.performItemClick(null, row, row);
            // Running the main looper lets the posted click handling record the activity start.
            ShadowLooper.idleMainLooper();
            // Robolectric only records the activity the launcher asked to start, so the
            // notification center is built and set up here from that recorded intent.
            Activity center = Robolectric.buildActivity(NotificationCenterActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            View service = null;
            // Polls up to 200 times at 50 ms, about 10 seconds, until the row has been found and
            // clicked and the server reports "news" active; the row is looked up by the tag
            // "News", the display name given to addService.
            for (int i = 0; i < 200 && (service == null || !server.isActive("news")); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                // The assignment inside the condition keeps the first view found, so the row is
                // clicked once only.
                if (service == null && (service = center.findViewById(R.id.container).findViewWithTag("News")) != null) {
                    service.performClick();
                }
            }
            assertTrue(server.isActive("news"));
            assertTrue(((CheckBox) service.findViewById(R.id.Service_action)).isChecked());
        }
    }
}
