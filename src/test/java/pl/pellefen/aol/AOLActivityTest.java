package pl.pellefen.aol;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.contacts.AolContactsFragment;
import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.ui2.MainDrawerActivity;
import devserver.roulette.RouletteServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AOLActivityTest {

    /** Drawer's archive item opens the history screen: its interlocutor list asks the archive for its view of the account. */
    @Test
    public void drawerOpensTheHistory() throws Exception {
        try (SignIn s = SignIn.start(); RouletteServer server = new RouletteServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("aolUrl", server.url()).commit();
            s.submit(String.valueOf(SignIn.UIN), SignIn.PASSWORD);
            MainDrawerActivity launcher = Robolectric.buildActivity(ContactListActivity.class).setup().get();
            ListView drawer = launcher.getDrawerListView();
            for (int i = 0; i < drawer.getCount(); i++) {
                Object item = drawer.getItemAtPosition(i);
                if (item instanceof NavigationItem && ((NavigationItem) item).getListener() == DrawerEntryType.ARCHIVE) {
                    drawer.performItemClick(null, i, i);
                }
            }
            Intent open = shadowOf(launcher).getNextStartedActivity();
            AOLActivity history = Robolectric.buildActivity(AOLActivity.class, open).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(history.getWindow().getDecorView(), "aol.png");
            assertFalse(history.isFinishing());
            String view = "/initView/user," + SignIn.UIN;
            for (int i = 0; i < 200 && server.requests.stream().noneMatch(r -> r.target.startsWith(view)); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(String.valueOf(server.requests), server.requests.stream().anyMatch(r -> r.target.startsWith(view)));
            assertTrue(history.getSupportFragmentManager().findFragmentById(history.getContentViewId()) instanceof AolContactsFragment);
        }
    }
}
