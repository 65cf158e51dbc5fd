package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's logout row opens the login screen and drops the account: the launcher then asks to
 * sign in again; the login screen's card of the saved profile signs it in again.
 */
@RunWith(StartTest.Runner.class)
public class LoginStateAwareActivityTest {
    @Test
    public void logoutRowSignsOut() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.savePassword = true;
            MainDrawerActivity main = (MainDrawerActivity) s.signIn();
            ListView list = main.getDrawerListView();
            shadowOf(s.app).clearNextStartedActivities();
            list.performItemClick(null, list.getCount() - 1, list.getCount() - 1);
            Intent login = shadowOf(s.app).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(main.isFinishing());
            Activity again = null;
            for (int i = 0; i < 100 && (again == null || !again.isFinishing()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                again = Robolectric.buildActivity(ContactListActivity.class).create().get();
            }
            assertTrue("the account stays signed in", again.isFinishing());
            // the signed-out account's session service stops itself (Android destroys it at once)
            for (int i = 0; i < 200 && s.service != null; i++) {
                Thread.sleep(20);
                s.idle();
            }
            assertNull("the signed-out account's session service runs on", s.service);

            // the login screen's card of the saved profile signs it in again (with the network there)
            Activity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
            shadowOf(s.app).clearNextStartedActivities();
            loginScreen.findViewById(R.id.single_profile_view).performClick();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(s.app).getNextStartedActivity();
            assertEquals(ContactListActivity.class.getName(), next.getComponent().getClassName());
            Activity launcher = Robolectric.buildActivity(ContactListActivity.class, next).setup().get();
            assertFalse("the launcher asks to sign in again", launcher.isFinishing());
            for (int i = 0; i < 200 && !s.connected(); i++) {
                s.runServices();
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the saved profile is not connected", s.connected());
        }
    }
}
