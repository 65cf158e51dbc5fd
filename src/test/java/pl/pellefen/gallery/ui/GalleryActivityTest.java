package pl.pellefen.gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.listadapters.DrawerEntryType;
import app.listadapters.DrawerSection;
import devserver.gallery.GalleryServer;
import node.ComposeUiNode;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class GalleryActivityTest {

    /**
     * Signs in from the program's start and opens the screen of the drawer's gallery entry with the
     * drawer's intent (the contact list under the drawer does not start yet); waits until its slots show.
     */
    public static Activity openGallery(SignIn s, GalleryServer gallery) throws Exception {
        profile.AppDatabase.instance = null;
        ((app.configurator.RemoteConfigurator) app.configurator.RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs
                .sharedPreferences.edit().putString("galleryUrl", gallery.url()).commit();
        assertEquals(Activity.RESULT_OK, shadowOf(s.submit(String.valueOf(SignIn.UIN), SignIn.PASSWORD)).getResultCode());
        Intent opened = new Intent(s.app, DrawerSection.of(DrawerEntryType.GALLERY).activityClass);
        Activity screen = Robolectric.buildActivity(GalleryActivity.class, opened).setup().get();
        String slots = gallery.gallery(SignIn.UIN).size() + "/6";
        assertTrue("slots used/limit shown", waitFor(() -> holds(root(screen), slots)));
        return screen;
    }

    @Test
    public void drawerEntryOpensOwnGalleryWithItsSlots() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer gallery = new GalleryServer(SignIn.UIN, 6).start()) {
            gallery.addPhoto(SignIn.UIN, "sea", new byte[]{(byte) 0xff, (byte) 0xd8});
            openGallery(s, gallery);
            assertTrue(gallery.requests.stream().anyMatch(r -> r.target.equals("/api/gallery/list")));
        }
    }

    public static ComposeUiNode root(Activity screen) {
        return ((runtime.CompositionImpl) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    public static boolean holds(ComposeUiNode node, String text) {
        if (text.equals(node.text)) return true;
        for (ComposeUiNode child : node.children) if (holds(child, text)) return true;
        return false;
    }
}
