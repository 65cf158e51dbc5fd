/*
 * Signs in, finds the drawer row whose StatusItem carries status 33 and clicks it. It then polls
 * the messaging server until the server reports that status for the account, running the app's
 * services each round so the change is sent.
 */
package app.listadapters;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import app.ui2.MainDrawerActivity;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;

/** Picking a status row in the drawer gives the account that status on the messaging server. */
@RunWith(StartTest.Runner.class)
public class StatusItemTest {
    @Test
    public void statusRowSetsTheStatus() throws Exception {
        try (SignIn s = SignIn.start()) {
            MainDrawerActivity main = (MainDrawerActivity) s.signIn();
            ListView list = main.getDrawerListView();
            int row = 0;
            // Scans from the first row down until a StatusItem with status 33 is found.
            while (!(list.getItemAtPosition(row) instanceof StatusItem && ((StatusItem) list.getItemAtPosition(row)).status == 33)) {
                row++;
            }
            list.performItemClick(null, row, row);
            // Up to 300 × 50 ms = 15 s; runServices lets the session service send the change
            // between passes of the main looper.
            for (int i = 0; i < 300 && s.server.statusOf(SignIn.UIN) != 33; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                s.runServices();
            }
            assertEquals(33, s.server.statusOf(SignIn.UIN));
        }
    }
}
