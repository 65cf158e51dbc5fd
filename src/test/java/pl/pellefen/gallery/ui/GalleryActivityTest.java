/*
 * Drives the gallery screen end to end under Robolectric. openGallery points the remote
 * configuration at a local GalleryServer, signs in, and picks the drawer's gallery row. It then
 * waits until the server has received the "/api/user" request. The static helpers work on the
 * ComposeUiNode tree that root takes from the content view's tag: photoCard finds the last
 * clickable in tree order, holds searches for an exact text, and waitFor polls a condition while
 * draining the main looper. The other gallery tests import these helpers statically, so a change
 * here changes them all.
 */
package pl.pellefen.gallery.ui;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.listadapters.DrawerEntryType;
import app.listadapters.DrawerSection;
import app.listadapters.NavigationItem;
import devserver.gallery.GalleryServer;
import node.ComposeUiNode;
import pl.pellefen.DrawerNav;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class GalleryActivityTest {

    /**
     * Signs in from the program's start and opens the gallery through the drawer's gallery row;
     * waits until it has fetched its photos and slots.
     */
    public static Activity openGallery(SignIn s, GalleryServer gallery) throws Exception {
        // Clears the static database instance left by an earlier test in the same process before
        // this sign-in starts.
        profile.AppDatabase.instance = null;
        ((app.configurator.RemoteConfigurator) app.configurator.RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs
                .sharedPreferences.edit().putString("galleryUrl", gallery.url()).commit();
        // The row predicate compares the row listener's DrawerSection with the gallery entry's
        // section, so the row is found by what it does and not by its position in the list.
        Activity screen = DrawerNav.open(s.signIn(),
                row -> row instanceof NavigationItem && DrawerSection.of(((NavigationItem) row).getListener()) == DrawerSection.of(DrawerEntryType.GALLERY),
                GalleryActivity.class);
        assertTrue("the drawer row opened the gallery", screen.getIntent().getComponent().getClassName().equals(GalleryActivity.class.getName()));
        // The "/api/user" request is the sign that the gallery has fetched. waitFor gives up after
        // about 200 rounds of 50 ms, roughly 10 seconds, so a gallery that never fetches fails
        // here instead of hanging.
        assertTrue("gallery and slots fetched", waitFor(() -> gallery.requests.stream().anyMatch(r -> r.target.equals("/api/user"))));
        return screen;
    }

    @Test
    public void drawerEntryOpensOwnGalleryWithItsPhotos() throws Exception {
        // Both resources are closed by try-with-resources even when an assertion fails, so the
        // server's port and the sign-in do not leak into the next test.
        try (SignIn s = SignIn.start(); GalleryServer gallery = new GalleryServer(SignIn.UIN, 6).start()) {
            // The photo is added before openGallery, so the gallery's first fetch already includes
            // it.
            gallery.addPhoto(SignIn.UIN, "sea", new byte[]{(byte) 0xff, (byte) 0xd8});
            Activity screen = openGallery(s, gallery);
            assertTrue("the photo's card", waitFor(() -> photoCard(root(screen), screen.getString(pl.pellefen.R.string.gallery_add_photo)) != null));
        }
    }

    /** The photo's card: the last clickable node (the grid comes after the top bar's buttons), unless that is the add-photo button. */
    public static ComposeUiNode photoCard(ComposeUiNode node, String addPhoto) {
        // Holds the most recent clickable seen; because the traversal is in tree order, the value
        // left at the end is the last clickable.
        ComposeUiNode last = null;
        java.util.ArrayDeque<ComposeUiNode> todo = new java.util.ArrayDeque<>(java.util.List.of(node));
        while (!todo.isEmpty()) {
            ComposeUiNode next = todo.pop();
            if (next.onClick != null) last = next;
            // Pushing the children in reverse makes the first child pop first, so this is a
            // pre-order walk. For example, a root with clickable children A and B pushes B, then
            // A; A pops and sets last, then B pops and replaces it, so the result is B.
            for (int i = next.children.size() - 1; i >= 0; i--) todo.push(next.children.get(i));
        }
        // Returns null when nothing is clickable, or when the last clickable contains the
        // add-photo text anywhere beneath it. Callers therefore poll until a real photo card
        // exists.
        return last == null || holds(last, addPhoto) ? null : last;
    }

    public static ComposeUiNode root(Activity screen) {
        // The content view's first child carries a runtime.CompositionImpl as its tag, and its
        // root() is the node tree. A screen built another way fails this cast.
        return ((runtime.CompositionImpl) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the main looper, so posted UI work and network callbacks delivered to
        // it run between checks.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The condition is evaluated once more, so a condition that first holds after the last
        // sleep still counts as met.
        return condition.getAsBoolean();
    }

    public static boolean holds(ComposeUiNode node, String text) {
        // The match is exact. A node with null text simply fails the equals, but a null text
        // argument would throw.
        if (text.equals(node.text)) return true;
        for (ComposeUiNode child : node.children) if (holds(child, text)) return true;
        return false;
    }
}
