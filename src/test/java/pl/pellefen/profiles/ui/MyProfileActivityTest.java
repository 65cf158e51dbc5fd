/*
 * Exercises my profile, opened from the launcher drawer's profile header. The status history menu
 * starts GalleryActivity for a result, and a description typed with spaces around it is stored
 * trimmed and closes the screen. Descriptions stored through the account DAO are listed when the
 * profile opens again. The window is then drawn into a bitmap to check that the close icon's
 * colour stands apart from the pixels beside it. Last, the middle of three descriptions is
 * deleted, and the test checks for no uncaught throw, exactly one row fewer, and the deletion
 * still holding after reopening.
 */
package pl.pellefen.profiles.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import account.AccountRepository;
import app.drawer.ProfileHeaderItem;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.gallery.ui.GalleryActivity;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyProfileActivityTest {
    /** My profile's "Historia opisów" opens the gallery; a description set there is kept; the descriptions used before are listed. */
    @Test
    public void descriptionSetOnOwnProfileIsKept() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity launcher = s.signIn();
            MyProfileActivity screen = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            // "Historia opisów" opens the account's gallery for a result
            shadowOf(screen).clickMenuItem(R.id.menu_status_history);
            // Only the class of the recorded start-for-result intent is checked; the gallery is
            // never actually started.
            assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
            EditText description = ((TextInputLayout) screen.findViewById(R.id.profile_description_layout)).getEditText();
            // The stored value is expected without the outer spaces, as the assert below shows.
            description.setText("  Na urlopie ");
            screen.findViewById(R.id.profile_set_button).performClick();
            DrawerNav.idle();
            assertTrue(screen.isFinishing());
            // The stored profile is read from the database's profile holder, not from the screen.
            ProfileContext account = (ProfileContext) AppDatabase.getInstance(s.app).profileHolder().getValue();
            assertEquals("Na urlopie", account.getProfile().description);
            // a description the server confirmed earlier (stored as the session does) is listed when the profile opens again
            AccountRepository.getInstance(s.app).dao.touchStatusDescription(account.getProfile().id, "W pracy");
            MyProfileActivity again = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            View history = again.findViewById(R.id.recycler_view);
            // Up to 100 idle rounds for the history row to appear.
            for (int i = 0; i < 100 && DrawerNav.find(history, "W pracy") == null; i++) {
                DrawerNav.idle();
            }
            assertNotNull(DrawerNav.find(history, "W pracy"));
            // the row's close icon stands apart from the row behind it
            View close = ((View) DrawerNav.find(history, "W pracy").getParent()).findViewById(R.id.delete_status);
            View root = again.getWindow().getDecorView();
            // The bitmap is the decor view's size, and drawing the window into it makes pixel
            // colours available for comparison.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            int[] at = new int[2];
            close.getLocationInWindow(at);
            // at holds the icon's top-left in window coordinates, so adding half its width and
            // height gives its centre pixel in the bitmap.
            int icon = shot.getPixel(at[0] + close.getWidth() / 2, at[1] + close.getHeight() / 2);
            // Two pixels to the right of the icon's right edge, at the icon's mid height.
            int beside = shot.getPixel(at[0] + close.getWidth() + 2, at[1] + close.getHeight() / 2);
            // Sum of the absolute channel differences, from 0 to 765; for example a black icon on
            // white gives 765, while two greys 40 apart in each channel give 120 and fail the
            // check below.
            int apart = Math.abs(Color.red(icon) - Color.red(beside)) + Math.abs(Color.green(icon) - Color.green(beside)) + Math.abs(Color.blue(icon) - Color.blue(beside));
            // The message shows both pixels in hex, so a failure shows the colours that were too
            // close.
            assertTrue("close icon " + Integer.toHexString(icon) + " on " + Integer.toHexString(beside), apart > 150);
            // with three descriptions of one's own, a row's delete icon removes that row only, with no throw on any thread, also after reopening
            Throwable[] uncaught = new Throwable[1];
            // Records a throw that reaches the default handler on any thread; the one-element
            // array lets the lambda store it.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught[0] = e);
            String[] own = {"Rano kawa", "Obiad u mamy", "Wieczorem kino"};
            // Three more descriptions are stored for the same profile in this order, so "Obiad u
            // mamy" lies between the other two.
            for (String text : own) AccountRepository.getInstance(s.app).dao.touchStatusDescription(account.getProfile().id, text);
            MyProfileActivity third = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            View rows = third.findViewById(R.id.recycler_view);
            for (int i = 0; i < 100 && DrawerNav.find(rows, "Wieczorem kino") == null; i++) DrawerNav.idle();
            // The count is taken once the last stored text shows, as the base for the check after
            // the delete.
            int before = ((androidx.recyclerview.widget.RecyclerView) rows).getAdapter().getItemCount();
            View middle = DrawerNav.find(rows, "Obiad u mamy");
            while (!(middle.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) middle = (View) middle.getParent();
            middle.findViewById(R.id.delete_status).performClick();
            // Waits up to 100 idle rounds for the deleted text to leave the list.
            for (int i = 0; i < 100 && DrawerNav.find(rows, "Obiad u mamy") != null; i++) DrawerNav.idle();
            StartTest.saveScreenshot(third.getWindow().getDecorView(), "my-profile-description-deleted.png");
            // Checked after the wait, so throws from work posted by the delete are caught too.
            assertNull(uncaught[0]);
            assertNull(DrawerNav.find(rows, "Obiad u mamy"));
            // Exactly one item fewer, while the other descriptions stay listed.
            assertEquals(before - 1, ((androidx.recyclerview.widget.RecyclerView) rows).getAdapter().getItemCount());
            assertNotNull(DrawerNav.find(rows, "Rano kawa"));
            // A newly opened screen must load without the deleted text, so the deletion has to be
            // stored and not only removed from the shown list.
            MyProfileActivity reopened = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            View kept = reopened.findViewById(R.id.recycler_view);
            for (int i = 0; i < 100 && DrawerNav.find(kept, "Wieczorem kino") == null; i++) DrawerNav.idle();
            assertNotNull(DrawerNav.find(kept, "Rano kawa"));
            assertNull(DrawerNav.find(kept, "Obiad u mamy"));
        }
    }
}
