/*
 * Runs a roulette search that the local roulette server answers with a match. The server is built
 * on the sign-in's messaging server so it can push that match to the app. The test starts the
 * search through the view model, feeds each progress intent back to the activity, and stops at the
 * card intent. It then shows the card, follows its chat button, and opens the profile from the
 * menu. The roulette server's people and matches maps check that the match came from it.
 */
package pl.pellefen.roulette;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.roulette.ActionState;
import app.roulette.RouletteIntents;
import app.roulette.RouletteViewModel;
import app.roulette.SpinnerDrawable;
import app.ui2.MainDrawerActivity;
import devserver.roulette.RouletteServer;
import devserver.settings.AccountSettingsServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouletteMatchTest {
    /**
     * Behind the integrity check (what it runs when it passes): the server matches Ola and the
     * messaging server pushes the match (packet 132); the roulette's waiting screen opens her card,
     * which shows her name and a chat button that opens her chat, and whose menu opens the roulette profile.
     */
    @Test
    public void searchThatTheServerMatchesShowsTheMatch() throws Exception {
        // Passing s.server lets the roulette server push its match through the same messaging
        // server the app signed in to.
        try (SignIn s = SignIn.start(); RouletteServer server = new RouletteServer(s.server).start(); AccountSettingsServer settings = new AccountSettingsServer().start()) {
            // One seeded person with id 1000005 is the only possible match, so the card must name
            // her.
            server.add(new RouletteServer.Person(1000005, "Ola", 1, 25, "Kraków"));
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("vegasUrl", server.url()).putString("accountSettingsUrl", settings.url()).commit();
            // Coarse location is granted before sign-in, so the search is not held back by a
            // permission prompt.
            shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            MainDrawerActivity launcher = (MainDrawerActivity) s.signIn();
            Intent open = null;
            ListView drawer = launcher.getDrawerListView();
            for (int i = 0; i < drawer.getCount(); i++) {
                Object item = drawer.getItemAtPosition(i);
                if (item instanceof NavigationItem && ((NavigationItem) item).getListener() == DrawerEntryType.ROULETTE) {
                    drawer.performItemClick(null, i, i);
                    // The started intent is taken right after the matching row's click. If no row
                    // has the ROULETTE listener, open stays null.
                    open = shadowOf(launcher).getNextStartedActivity();
                }
            }
            ActivityController<RouletteActivity> controller = Robolectric.buildActivity(RouletteActivity.class, open).setup();
            RouletteActivity roulette = controller.get();
            RouletteViewModel model = new ViewModelProvider(roulette, RouletteViewModel.Companion.getFactory()).get(RouletteViewModel.class);
            // startRoulette(false) is called on the activity's own view model, bypassing the start
            // button and its integrity check.
            model.startRoulette(false);
            Intent card = null;
            View waiting = null;
            // Up to 200 rounds of 50 ms. Each progress intent is delivered, and the banner view is
            // captured after idling. The loop ends at the first card intent, and any other intent
            // is ignored.
            for (int i = 0; i < 200 && card == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(roulette).getNextStartedActivity();
                if (next != null && RouletteIntents.progressAction.equals(next.getAction())) {
                    controller.newIntent(next);
                    ShadowLooper.idleMainLooper();
                    waiting = roulette.findViewById(R.id.bannerLayout);
                } else if (next != null && RouletteIntents.cardAction.equals(next.getAction())) {
                    card = next;
                }
            }
            assertNotNull("no match card", card);
            // The view model's current state must be an ActionState whose action is labelled with
            // the matched person's name.
            assertEquals("Ola", ((ActionState) model.rouletteState.getValue()).action.label);
            assertTrue(server.matches.containsValue(server.people.get(1000005)));
            assertTrue("no waiting screen", waiting instanceof ImageView && ((ImageView) waiting).getDrawable() instanceof SpinnerDrawable);

            // The card intent goes to the same activity. DrawerNav.idle() lets it lay out before
            // the screenshot and the lookups.
            controller.newIntent(card);
            DrawerNav.idle();
            StartTest.saveScreenshot(roulette.getWindow().getDecorView(), "roulette-card.png");
            assertNotNull("no name on the card", DrawerNav.find(roulette.findViewById(R.id.roulette_contact_card), "Ola"));
            assertEquals(View.VISIBLE, roulette.findViewById(R.id.chat_action_button).getVisibility());
            roulette.findViewById(R.id.chat_action_button).performClick();
            // follow() returns the chat activity the button started. It must not be finishing
            // straight away.
            assertFalse("her chat closed at once", DrawerNav.follow(roulette, ChatActivity.class).isFinishing());
            shadowOf(roulette).clickMenuItem(R.id.roulette_menu_profile);
            // The menu click must start RouletteProfileActivity, whose layout holds the contact
            // card.
            RouletteProfileActivity profile = DrawerNav.follow(roulette, RouletteProfileActivity.class);
            StartTest.saveScreenshot(profile.getWindow().getDecorView(), "roulette-profile.png");
            assertNotNull(profile.findViewById(R.id.card_contact));
        }
    }
}
