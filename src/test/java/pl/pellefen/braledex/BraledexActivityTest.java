package pl.pellefen.braledex;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.ui2.MainDrawerActivity;
import devserver.roulette.RouletteServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BraledexActivityTest {

    /** Drawer's people search item (everyone listed at once), then a name typed and searched: only its match is listed. */
    @Test
    public void searchesThePublicDirectoryByName() throws Exception {
        try (SignIn s = SignIn.start(); RouletteServer server = new RouletteServer().start()) {
            server.add(new RouletteServer.Person(3003, "Ola", 2, 25, "Gdańsk")).add(new RouletteServer.Person(3004, "Ewa", 2, 30, "Łódź"));
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("braledexUrl", server.url()).commit();
            MainDrawerActivity launcher = (MainDrawerActivity) s.signIn();
            for (int i = 0; i < 100 && !s.server.isOnline(SignIn.UIN); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            ListView drawer = launcher.getDrawerListView();
            for (int i = 0; i < drawer.getCount(); i++) {
                Object item = drawer.getItemAtPosition(i);
                if (item instanceof NavigationItem && ((NavigationItem) item).getListener() == DrawerEntryType.BRALEDEX) {
                    drawer.performItemClick(null, i, i);
                }
            }
            Intent open = shadowOf(launcher).getNextStartedActivity();
            Activity search = Robolectric.buildActivity(BraledexActivity.class, open).setup().get();
            ((EditText) search.findViewById(R.id.search_phrase)).setText("Ola");
            search.findViewById(R.id.search_button).performClick();
            ListView list = search.findViewById(R.id.braledex_list);
            for (int i = 0; i < 100 && (server.requests.isEmpty() || !server.requests.get(server.requests.size() - 1).target.contains("label=Ola")
                    || ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() != 1); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(search.getWindow().getDecorView(), "braledex.png");
            assertEquals(1, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
            assertTrue(server.requests.get(server.requests.size() - 1).target.contains("label=Ola"));
        }
    }
}
