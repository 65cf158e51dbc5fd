/*
 * Checks the drawer's people-search entry end to end against a local directory server holding two
 * people. It signs in, points the search URL at that server, waits until the account is online and
 * clicks the drawer entry whose listener is BRALEDEX. On the opened BraledexActivity it waits for
 * both UINs to be listed, then types "Ola", searches, waits for only her UIN and checks the query
 * parameter sent. Finally it taps her row and looks for her name on the contact card that opens.
 */
package pl.pellefen.braledex;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.braledex.ui.BraledexResultItem;
import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.ui2.MainDrawerActivity;
import devserver.roulette.RouletteServer;
import pl.pellefen.R;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactcard.ContactCardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BraledexActivityTest {

    /** Drawer's people search item (everyone the server answers listed at once), then a name typed and searched: only its match is listed;
     *  tapping her row opens her contact card. */
    @Test
    public void searchesThePublicDirectoryByName() throws Exception {
        try (SignIn s = SignIn.start(); RouletteServer server = new RouletteServer().start()) {
            // add returns the server, so the two people are chained; their UINs 3003 and 3004 are
            // the values that rows() lists.
            server.add(new RouletteServer.Person(3003, "Ola", 1, 25, "Gdańsk")).add(new RouletteServer.Person(3004, "Ewa", 1, 30, "Łódź"));
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("braledexUrl", server.url()).commit();
            MainDrawerActivity launcher = (MainDrawerActivity) s.signIn();
            // Polls up to 100 times, 50 ms apart, until the dev server sees the UIN online, so
            // that the drawer is in its signed-in state before it is read.
            for (int i = 0; i < 100 && !s.server.isOnline(SignIn.UIN); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            ListView drawer = launcher.getDrawerListView();
            // The loop does not stop after a match, so every drawer row with the BRALEDEX listener
            // is clicked.
            for (int i = 0; i < drawer.getCount(); i++) {
                Object item = drawer.getItemAtPosition(i);
                if (item instanceof NavigationItem && ((NavigationItem) item).getListener() == DrawerEntryType.BRALEDEX) {
                    drawer.performItemClick(null, i, i);
                }
            }
            Intent open = shadowOf(launcher).getNextStartedActivity();
            Activity search = Robolectric.buildActivity(BraledexActivity.class, open).setup().get();
            ListView list = search.findViewById(R.id.braledex_list);
            // Before anything is typed, the screen lists everyone the server holds, in the order
            // the server answered.
            waitForRows(list, "[3003, 3004]");
            ((EditText) search.findViewById(R.id.search_phrase)).setText("Ola");
            search.findViewById(R.id.search_button).performClick();
            waitForRows(list, "[3003]");
            StartTest.saveScreenshot(search.getWindow().getDecorView(), "braledex.png");
            // The newest request the server logged must carry the typed phrase as the label
            // parameter, e.g. "label=Ola".
            assertTrue(server.requests.get(server.requests.size() - 1).target.contains("label=Ola"));

            // Skips the list's header views, so row points to the first result, which is Ola after
            // the search.
            int row = list.getHeaderViewsCount();
            list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
            ContactCardActivity card = DrawerNav.follow(search, ContactCardActivity.class);
            StartTest.saveScreenshot(card.getWindow().getDecorView(), "braledex-card.png");
            assertNotNull(DrawerNav.find(card.getWindow().getDecorView(), "Ola"));
        }
    }

    /**
     * Polls for about 5 s (100 × 50 ms), then asserts, so a timeout fails with both lists in the
     * message.
     */
    private static void waitForRows(ListView list, String uins) throws InterruptedException {
        for (int i = 0; i < 100 && !rows(list).equals(uins); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(uins, rows(list));
    }

    /** The numbers of the persons listed. */
    private static String rows(ListView list) {
        // Collects the UIN of each BraledexResultItem in adapter order and skips any other item
        // type. A missing adapter yields "[]", and List.toString gives the "[3003, 3004]" format
        // that the callers compare against.
        List<Integer> uins = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof BraledexResultItem) {
                uins.add(((BraledexResultItem) list.getAdapter().getItem(i)).braledexItem.uin);
            }
        }
        return uins.toString();
    }
}
