package pl.pellefen.profiles.ui;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.drawer.ProfileHeaderItem;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class MyProfileActivityTest {
    @Test
    public void descriptionSetOnOwnProfileIsKept() throws Exception {
        try (SignIn s = SignIn.start()) {
            MyProfileActivity screen = DrawerNav.open(s.signIn(), row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            EditText description = ((TextInputLayout) screen.findViewById(R.id.profile_description_layout)).getEditText();
            description.setText("  Na urlopie ");
            screen.findViewById(R.id.profile_set_button).performClick();
            DrawerNav.idle();
            assertTrue(screen.isFinishing());
            ProfileContext account = (ProfileContext) AppDatabase.getInstance(s.app).profileHolder().getValue();
            assertEquals("Na urlopie", account.getProfile().description);
        }
    }
}
