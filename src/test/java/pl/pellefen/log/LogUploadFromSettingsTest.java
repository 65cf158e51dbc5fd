/*
 * Drives the settings path for sending logs from start to finish. It points logs.url at a local
 * notifications server and the account settings URL at a local settings server, and writes one log
 * file. Then it signs in, opens the preferences screen from the navigation drawer, clicks the
 * send-logs row and waits for the confirmation toast. Finally it checks that the upload carried
 * the signed-in UIN and that the logs directory was emptied. logs.url is a process-wide system
 * property, so it is cleared in finally even when an assertion fails.
 */
package pl.pellefen.log;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.ui2.MainDrawerActivity;
import devserver.notifications.NotificationsServer;
import devserver.settings.AccountSettingsServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.preferences.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class LogUploadFromSettingsTest {
    /**
     * Searches only the rows currently attached to the list and compares their android.R.id.text1
     * title with the given text. It returns null when nothing matches, so the caller's
     * performClick then throws. contentEquals accepts any CharSequence title, styled or not.
     */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(android.R.id.text1);
            if (title != null && text.contentEquals(title.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void settingsSendLogsUploadsThem() throws Exception {
        try (SignIn s = SignIn.start(); NotificationsServer server = new NotificationsServer().start();
             AccountSettingsServer accountSettings = new AccountSettingsServer().start()) {
            // Set before sign-in so the upload code posts to the local server instead of a real
            // endpoint.
            System.setProperty("logs.url", server.url());
            // commit writes synchronously, so the URL is stored before sign-in reads the
            // preferences.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", accountSettings.url()).commit();
            File logs = new File(s.app.getNoBackupFilesDir(), "logs");
            logs.mkdirs();
            Files.write(new File(logs, "app.log").toPath(), "a line\n".getBytes());
            MainDrawerActivity launcher = (MainDrawerActivity) s.signIn();
            ListView drawer = launcher.getDrawerListView();
            int item = 0;
            while (!(drawer.getItemAtPosition(item) instanceof NavigationItem)
                    || ((NavigationItem) drawer.getItemAtPosition(item)).getListener() != DrawerEntryType.PREFERENCES) {
                item++;
            }
            // The view passed is null and the row id is set to the position, which is all the
            // drawer's click handling receives.
            drawer.performItemClick(null, item, item);
            // Runs the click's posted work, so the launcher records the settings activity it
            // starts.
            ShadowLooper.idleMainLooper();
            // Robolectric only records started activities, so the recorded Intent is used here to
            // build and set up the real SettingsActivity.
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            RecyclerView list = settings.findViewById(R.id.recycler_view);
            // Scrolling to the last item and laying out at 480x800 attaches the rows near the end
            // of the list, which row() can then see among the children.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.layout(0, 0, 480, 800);
            row(list, "Wyślij logi").performClick();
            // Polls up to 200 times, 50 ms apart (about 10 s). Each pass idles the main looper so
            // the toast posted by the background upload can appear.
            for (int i = 0; i < 200 && !"Logs sent".equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("Logs sent", ShadowToast.getTextOfLatestToast());
            assertEquals(String.valueOf(SignIn.UIN), server.uploads().get(0).ggNumber);
            // A successful upload deletes the sent log file.
            assertEquals(0, logs.list().length);
        } finally {
            System.clearProperty("logs.url");
        }
    }
}
