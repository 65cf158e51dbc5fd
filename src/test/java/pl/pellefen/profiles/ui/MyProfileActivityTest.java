package pl.pellefen.profiles.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class MyProfileActivityTest {
    /** My profile's "Historia opisów" opens the gallery; a description set there is kept; the descriptions used before are listed. */
    @Test
    public void descriptionSetOnOwnProfileIsKept() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity launcher = s.signIn();
            MyProfileActivity screen = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            // "Historia opisów" opens the account's gallery for a result
            shadowOf(screen).clickMenuItem(R.id.menu_status_history);
            assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
            EditText description = ((TextInputLayout) screen.findViewById(R.id.profile_description_layout)).getEditText();
            description.setText("  Na urlopie ");
            screen.findViewById(R.id.profile_set_button).performClick();
            DrawerNav.idle();
            assertTrue(screen.isFinishing());
            ProfileContext account = (ProfileContext) AppDatabase.getInstance(s.app).profileHolder().getValue();
            assertEquals("Na urlopie", account.getProfile().description);
            // a description the server confirmed earlier (stored as the session does) is listed when the profile opens again
            AccountRepository.getInstance(s.app).dao.touchStatusDescription(account.getProfile().id, "W pracy");
            MyProfileActivity again = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            View history = again.findViewById(R.id.recycler_view);
            for (int i = 0; i < 100 && DrawerNav.find(history, "W pracy") == null; i++) {
                DrawerNav.idle();
            }
            assertNotNull(DrawerNav.find(history, "W pracy"));
        }
    }
}
