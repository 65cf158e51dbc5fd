/*
 * Checks that a chat banner closed by the user stays hidden. It configures the AdMob provider with
 * close mode 1 and a one-hour interval, then opens a chat and marks its banner as loaded. After
 * the close area is clicked, a second chat opened within the interval must have no banner
 * container but still show its message field.
 */
package ads.admob;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.chat.ChatIntents;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(StartTest.Runner.class)
public class BannerFragmentTest {
    /** A chat banner closed by its close area (mode 1) stays away from the next chat for the closed-banner interval. */
    @Test
    public void closedBannerStaysAwayForTheInterval() throws Exception {
        try (SignIn s = SignIn.start()) {
            // 3600000 ms is one hour, so the second chat opened moments later falls well inside
            // the closed-banner interval.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("adsProvider", "admob")
                    .putString("admobAppId", "ca-app-pub-0000000000000000~0000000000").putString("admobChatUnitId", "unit-chat")
                    .putInt("banner_close_button_visible", 1).putInt("closedBannerIntervalMillis", 3600000).commit();
            Activity launcher = s.signIn();
            // Opens a conversation with number 1000078, using the launcher returned by sign-in as
            // the intent's context.
            Activity chat = Robolectric.buildActivity(ChatActivity.class, ChatIntents.createConversationIntent(launcher, 1000078)).setup().get();
            DrawerNav.idle();
            ViewGroup banner = chat.findViewById(R.id.bannerad_container);
            ((AdView) banner.getChildAt(0)).getAdListener().onAdLoaded();
            DrawerNav.idle();
            // Child 1 of the banner container is the close area, next to the AdView at child 0.
            banner.getChildAt(1).performClick();
            DrawerNav.idle();
            assertFalse(banner.isShown());
            // A different chat, 1000079, opened while the one-hour interval still runs.
            Activity next = Robolectric.buildActivity(ChatActivity.class, ChatIntents.createConversationIntent(launcher, 1000079)).setup().get();
            DrawerNav.idle();
            // The banner container is not in the layout at all, while the message field shows the
            // chat screen itself was built.
            assertNull(next.findViewById(R.id.bannerad_container));
            assertNotNull(next.findViewById(R.id.messageEditText));
        }
    }
}
