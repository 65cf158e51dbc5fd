package pl.pellefen.ggpremium.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import node.ComposeUiNode;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import premium.BenefitsLauncher;
import runtime.CompositionImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class GGPremiumBenefitsActivityTest {
    static void walk(ComposeUiNode node, List<ComposeUiNode> into) {
        into.add(node);
        for (ComposeUiNode child : node.children) walk(child, into);
    }

    /** Signed in, the benefits screen lists the configured benefits; its button opens the premium page and closes it. */
    @Test
    public void listsConfiguredBenefitsAndOpensThePremiumPage() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit()
                    .putString("ggPremiumBenefits", "[{\"text\":\"Bez reklam\",\"bold\":true},{\"text\":\"Motywy\"}]").commit();
            Activity launcher = s.signIn();
            BenefitsLauncher.start(launcher, null);
            GGPremiumBenefitsActivity screen = DrawerNav.follow(launcher, GGPremiumBenefitsActivity.class);
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "benefits.png");
            List<ComposeUiNode> nodes = new ArrayList<>();
            walk(((CompositionImpl) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).getTag()).root(), nodes);
            List<Object> texts = new ArrayList<>();
            ComposeUiNode button = null;
            for (ComposeUiNode node : nodes) {
                if (node.text != null) texts.add(node.text);
                if (node.onClick != null) button = node;
            }
            assertTrue(texts.toString(), texts.indexOf("Bez reklam") >= 0 && texts.indexOf("Bez reklam") < texts.indexOf("Motywy"));
            button.click();
            Intent page = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(screen.isFinishing());
        }
    }
}
