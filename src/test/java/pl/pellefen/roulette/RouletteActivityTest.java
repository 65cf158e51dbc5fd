/*
 * Drives the roulette screen in a signed-in app whose roulette and account-settings addresses
 * point at local servers. The drawer's roulette row starts the activity, and the test then builds
 * that activity itself from the captured intent. Every later screen, whether options, waiting or
 * start, arrives as an intent that the test hands back to the same controller with newIntent, so
 * all views are looked up on the one activity. Screenshots are saved at each stage, and the
 * server's request list shows whether a search was sent.
 */
package pl.pellefen.roulette;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import androidx.lifecycle.ViewModelProvider;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.roulette.RouletteIntents;
import app.roulette.RouletteViewModel;
import app.ui2.MainDrawerActivity;
import devserver.roulette.RouletteServer;
import devserver.settings.AccountSettingsServer;
import pl.pellefen.R;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouletteActivityTest {

    /** Drawer's roulette item, then its start button: the app's integrity check (in force) refuses this build, nothing is asked of the server;
     *  the search options' Start closes them with the gender and ages picked there saved. Behind the check (what a passed check runs), with
     *  no rewarded ad loaded, the roulette starts without one and its search asks for them; nobody fits, so the waiting screen gives way to
     *  the start screen with the server's answer. */
    @Test
    public void startButtonStopsAtTheIntegrityCheckSearchOptionsAreSaved() throws Exception {
        // Try-with-resources closes the two servers and the sign-in in reverse order, even when an
        // assertion fails partway through.
        try (SignIn s = SignIn.start(); RouletteServer server = new RouletteServer().start(); AccountSettingsServer settings = new AccountSettingsServer().start()) {
            // commit() writes synchronously, so both local addresses are stored before signIn()
            // runs and anything it starts reads them.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("vegasUrl", server.url()).putString("accountSettingsUrl", settings.url()).commit();
            MainDrawerActivity launcher = (MainDrawerActivity) s.signIn();
            ListView drawer = launcher.getDrawerListView();
            // Every drawer row whose listener is ROULETTE is clicked, since the loop does not stop
            // at the first; the started intent is read once afterwards.
            for (int i = 0; i < drawer.getCount(); i++) {
                Object item = drawer.getItemAtPosition(i);
                if (item instanceof NavigationItem && ((NavigationItem) item).getListener() == DrawerEntryType.ROULETTE) {
                    drawer.performItemClick(null, i, i);
                }
            }
            Intent open = shadowOf(launcher).getNextStartedActivity();
            assertEquals(RouletteActivity.class.getName(), open.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible. Idling the
            // looper then runs whatever those steps posted.
            ActivityController<RouletteActivity> controller = Robolectric.buildActivity(RouletteActivity.class, open).setup();
            Activity roulette = controller.get();
            ShadowLooper.idleMainLooper();

            roulette.findViewById(R.id.start_button).performClick();
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(roulette.getWindow().getDecorView(), "roulette.png");
            assertEquals("App corrupted. Please reinstall the app.", ShadowToast.getTextOfLatestToast());
            // The failure message is whatever activity the refused start launched, if any; the
            // roulette itself must stay open.
            assertFalse(String.valueOf(shadowOf(roulette).getNextStartedActivity()), roulette.isFinishing());
            assertTrue(server.requests.isEmpty());

            shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            roulette.findViewById(R.id.roulette_search_options_btn).performClick();
            // The options button's started intent is delivered back into the same activity, which
            // is why rbFemale and rsAge are found on roulette.
            controller.newIntent(shadowOf(roulette).getNextStartedActivity());
            ShadowLooper.idleMainLooper();
            roulette.findViewById(R.id.rbFemale).performClick();
            // a drag from the lower thumb (16) to 20, then one from the upper thumb (120) to 30, on the 16..120 track; in the window's frames
            // (a view's display list is redrawn once it is invalidated) the finger's thumb is under it before it lifts: a circle wider than
            // the track, in a colour of its own
            View slider = roulette.findViewById(R.id.rsAge);
            // Usable track width in pixels. Values 16..120 span 104 units across it.
            float track = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight();
            int[] at = new int[2];
            slider.getLocationInWindow(at);
            // below is 6 dp under the track's centre line. It lies off the thin track but inside a
            // thumb circle centred on the same line.
            int mid = at[1] + slider.getHeight() / 2, below = mid + (int) (6 * slider.getResources().getDisplayMetrics().density);
            // One window-sized ARGB bitmap is reused for every copied frame.
            Bitmap frame = Bitmap.createBitmap(roulette.getWindow().getDecorView().getWidth(), roulette.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
            for (float[] drag : new float[][]{{16, 20}, {120, 30}}) {
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                    // DOWN lands on the drag's start value, and MOVE and UP on its end value. For
                    // a 520 px track, the value 20 maps to paddingLeft + (20 - 16) / 104 * 520 =
                    // paddingLeft + 20.
                    float x = slider.getPaddingLeft() + ((action == MotionEvent.ACTION_DOWN ? drag[0] : drag[1]) - 16) / 104 * track;
                    slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.getHeight() / 2f, 0));
                    // The copy's callback is ignored. The idle on the next line lets the copy
                    // finish before frame is read.
                    PixelCopy.request(roulette.getWindow(), frame, result -> { }, new Handler(Looper.getMainLooper()));
                    ShadowLooper.idleMainLooper();
                    if (action == MotionEvent.ACTION_MOVE) {
                        // The reference pixel sits at value 100 (16 + 84), away from both thumbs
                        // during either drag. The finger's point must not have the track's colour
                        // there.
                        assertNotEquals(frame.getPixel(at[0] + (int) (slider.getPaddingLeft() + 84 / 104f * track), mid), frame.getPixel(at[0] + (int) x, mid));
                        assertEquals(frame.getPixel(at[0] + (int) x, mid), frame.getPixel(at[0] + (int) x, below));
                    }
                }
            }
            // Both drags must have moved their thumbs, with the label built from the two values.
            assertEquals("Wiek: 20–30", ((TextView) roulette.findViewById(R.id.tvAgeRange)).getText().toString());
            StartTest.saveScreenshot(roulette.getWindow().getDecorView(), "roulette-filter.png");
            roulette.findViewById(R.id.btnStart).performClick();
            ShadowLooper.idleMainLooper();
            // The filter is read back from the default shared preferences after btnStart, and
            // still no request has reached the server.
            android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(s.app);
            assertEquals("FEMALE", prefs.getString("roulette_gender", null));
            assertEquals(20, prefs.getInt("roulette_age_from", 0));
            assertEquals(30, prefs.getInt("roulette_age_to", 0));
            assertTrue(server.requests.isEmpty());

            // the waiting screen's spinner turns until an answer comes: frames only as the test's clock moves
            ShadowChoreographer.setPaused(true);
            // Earlier started intents are dropped, so the polling below sees only those caused by
            // showAdOrStart.
            shadowOf(s.app).clearNextStartedActivities();
            // The view model is reached through the activity's own ViewModelProvider, so it is the
            // instance the screen observes. Calling it directly skips the start button the
            // integrity check blocks.
            new ViewModelProvider(controller.get(), RouletteViewModel.Companion.getFactory()).get(RouletteViewModel.class).showAdOrStart((i.j) roulette);
            Intent waiting = null;
            Intent start = null;
            // Polls for up to 200 rounds of 50 ms real time. Each round also advances the paused
            // looper clock by 50 ms so the spinner draws. Progress intents are handed back as the
            // waiting screen, and the first other intent ends the loop.
            for (int i = 0; i < 200 && start == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Intent next = shadowOf(roulette).getNextStartedActivity();
                if (next != null && RouletteIntents.progressAction.equals(next.getAction())) {
                    controller.newIntent(waiting = next);
                } else if (next != null) {
                    start = next;
                }
            }
            assertNotNull("no waiting screen", waiting);
            assertEquals(RouletteIntents.startAction, start.getAction());
            // The request body must carry gender=2 and the age range 20,30 URL-encoded (%2C is a
            // comma). On failure the body is printed.
            assertTrue(server.requests.get(0).body, server.requests.get(0).body.contains("gender=2") && server.requests.get(0).body.contains("20%2C30"));
            controller.newIntent(start);
            // Delivering the start intent and idling lets the start screen draw the server's
            // answer, which is then searched for by its text.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            StartTest.saveScreenshot(roulette.getWindow().getDecorView(), "roulette-nobody.png");
            assertNotNull(DrawerNav.find(roulette.getWindow().getDecorView(), "Brak dostępnych rozmówców. Spróbuj później."));
        }
    }
}
