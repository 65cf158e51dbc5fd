/*
 * Checks the path from a chat's ad banner to the premium benefits screen. Preferences set the ad
 * provider, close mode 2 and a two-entry benefits list before sign-in; then a chat opens, its
 * banner's ad view is told it loaded, and the banner's second child is clicked. The benefits
 * screen's composed tree is walked to collect its texts and a clickable node. The test checks the
 * highlight index, the order of the benefit texts, and that the click opens a view intent and
 * finishes the screen.
 */
package pl.pellefen.ggpremium.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatIntents;
import node.ComposeUiNode;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;
import runtime.CompositionImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GGPremiumBenefitsActivityTest {
    /**
     * Depth-first with each parent before its children, so the list keeps the tree's order; the
     * text order assertion below depends on that.
     */
    static void walk(ComposeUiNode node, List<ComposeUiNode> into) {
        into.add(node);
        for (ComposeUiNode child : node.children) walk(child, into);
    }

    /**
     * Signed in, a chat's banner close area (close mode 2) opens the benefits screen with the first
     * configured benefit highlighted; its button opens the premium page and closes it.
     */
    @Test
    public void chatBannerCloseOpensTheBenefits() throws Exception {
        try (SignIn s = SignIn.start()) {
            // Written before signIn so that the sign-in and the chat read these values.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("adsProvider", "admob")
                    .putString("admobAppId", "ca-app-pub-0000000000000000~0000000000").putString("admobChatUnitId", "unit-chat")
                    .putInt("banner_close_button_visible", 2)
                    .putString("ggPremiumBenefits", "[{\"text\":\"Bez reklam\",\"bold\":true},{\"text\":\"Motywy\"}]").commit();
            Activity launcher = s.signIn();
            Activity chat = Robolectric.buildActivity(ChatActivity.class, ChatIntents.createConversationIntent(launcher, 1000077)).setup().get();
            DrawerNav.idle();
            ViewGroup banner = chat.findViewById(R.id.bannerad_container);
            // the ad network fills the banner
            ((AdView) banner.getChildAt(0)).getAdListener().onAdLoaded();
            DrawerNav.idle();
            assertEquals(View.VISIBLE, banner.getVisibility());
            StartTest.saveScreenshot(chat.getWindow().getDecorView(), "chat-banner.png");
            banner.getChildAt(1).performClick();
            GGPremiumBenefitsActivity screen = DrawerNav.follow(chat, GGPremiumBenefitsActivity.class);
            List<ComposeUiNode> nodes = new ArrayList<>();
            // The composition is reached through the tag on the content view's first child; its
            // root is where the walk starts.
            walk(((CompositionImpl) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).getTag()).root(), nodes);
            List<Object> texts = new ArrayList<>();
            ComposeUiNode button = null;
            for (ComposeUiNode node : nodes) {
                if (node.text != null) texts.add(node.text);
                // If several nodes had click handlers, the last one in tree order is kept.
                if (node.onClick != null) button = node;
            }
            // 0 is the first benefit's index; the default -1 would show that the extra is missing.
            assertEquals(0, screen.getIntent().getIntExtra("highlightIndex", -1));
            // indexOf gives -1 for a missing text, so the check needs the first benefit present
            // and before the second; on failure the collected texts are the message.
            assertTrue(texts.toString(), texts.indexOf("Bez reklam") >= 0 && texts.indexOf("Bez reklam") < texts.indexOf("Motywy"));
            button.click();
            assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
            assertTrue(screen.isFinishing());
        }
    }
}
