package app.listadapters;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import app.ui2.MainDrawerActivity;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.ggservice.GGService;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking a status row in the drawer gives the account that status and hands it to the session service. */
@RunWith(StartTest.Runner.class)
public class StatusItemTest {
    @Test
    public void statusRowSetsTheStatus() throws Exception {
        try (SignIn s = SignIn.start()) {
            MainDrawerActivity main = (MainDrawerActivity) s.signIn();
            ListView list = main.getDrawerListView();
            int row = 0;
            while (!(list.getItemAtPosition(row) instanceof StatusItem && ((StatusItem) list.getItemAtPosition(row)).status == 33)) {
                row++;
            }
            list.performItemClick(null, row, row);
            ShadowLooper.idleMainLooper();
            assertEquals(33, main.profile.status);
            Intent start = shadowOf(s.app).getNextStartedService();
            assertEquals(GGService.class.getName(), start.getComponent().getClassName());
        }
    }
}
