package app.ui2;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's logout row opens the login screen and drops the account: the launcher then asks to sign in again. */
@RunWith(StartTest.Runner.class)
public class LoginStateAwareActivityTest {
    @Test
    public void logoutRowSignsOut() throws Exception {
        try (SignIn s = SignIn.start()) {
            MainDrawerActivity main = (MainDrawerActivity) s.signIn();
            ListView list = main.getDrawerListView();
            shadowOf(s.app).clearNextStartedActivities();
            list.performItemClick(null, list.getCount() - 1, list.getCount() - 1);
            assertEquals(LoginActivity.class.getName(), shadowOf(s.app).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());
            Activity again = null;
            for (int i = 0; i < 100 && (again == null || !again.isFinishing()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                again = Robolectric.buildActivity(ContactListActivity.class).create().get();
            }
            assertTrue("the account stays signed in", again.isFinishing());
        }
    }
}
