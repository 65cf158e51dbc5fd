/*
 * Opens settings from the drawer, taps the theme row, and follows it to the Compose theme screen.
 * The composition's root node is found through the tag on the content view's first child. Two
 * recursive walks over the node tree check for colour names and find a radio button by the label
 * beside it. Clicking the Green radio and idling must store GREEN under "theme" in the default
 * shared preferences.
 */
package pl.pellefen.ui.screen.colors;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import devserver.settings.AccountSettingsServer;
import node.ComposeUiNode;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.preferences.SettingsActivity;
import runtime.CompositionImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class ColorsActivityTest {
    /** The settings' theme row opens the theme screen, whose preview lists the scheme's colours; the colour theme picked there (Green) is stored under "theme". */
    @Test
    public void colourThemePickedOnThemeScreenIsStored() throws Exception {
        try (SignIn s = SignIn.start(); AccountSettingsServer server = new AccountSettingsServer().start()) {
            // The account-settings address points at the local server before sign-in, so the
            // settings screens read it.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("accountSettingsUrl", server.url()).commit();
            // DrawerNav.open clicks the drawer row matching the predicate and returns the started
            // activity of the given class.
            Activity settings = DrawerNav.open(s.signIn(), row -> row instanceof NavigationItem
                    && ((NavigationItem) row).getListener() == DrawerEntryType.PREFERENCES, SettingsActivity.class);
            DrawerNav.tapRow(settings, "Motyw");
            ColorsActivity screen = DrawerNav.follow(settings, ColorsActivity.class);
            // The composition is taken from the tag of the content view's first child, and its
            // root() is the top of the node tree.
            ComposeUiNode root = ((CompositionImpl) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
            // the theme preview's colour grid names each colour of the scheme
            assertTrue(shows(root, "primary") && shows(root, "surfaceContainerHighest"));
            radioBefore(root, "Green").click();
            DrawerNav.idle();
            assertEquals("GREEN", PreferenceManager.getDefaultSharedPreferences(screen).getString("theme", null));
        }
    }

    /**
     * Depth-first search that is true as soon as any node's text equals the given text. A null
     * text never matches.
     */
    private static boolean shows(ComposeUiNode node, String text) {
        if (text.equals(node.text)) return true;
        for (ComposeUiNode child : node.children) if (shows(child, text)) return true;
        return false;
    }

    /** The first radio button whose label (the next node in its row) is the text. */
    private static ComposeUiNode radioBefore(ComposeUiNode node, String label) {
        // Sibling pairs at this level are checked before any recursion. With children [radio with
        // onClick, text "Green"], the loop returns the radio. The bound i + 1 < size keeps the
        // label index in range.
        for (int i = 0; i + 1 < node.children.size(); i++) {
            if (node.children.get(i).onClick != null && label.equals(String.valueOf(node.children.get(i + 1).text))) return node.children.get(i);
        }
        // Only when no pair at this level matches does the search go down into each child in
        // order, returning null if none holds the label.
        for (ComposeUiNode child : node.children) {
            ComposeUiNode found = radioBefore(child, label);
            if (found != null) return found;
        }
        return null;
    }
}
