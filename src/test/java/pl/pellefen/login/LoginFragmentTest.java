/*
 * Tests the login screen's grid of saved profiles, and provides logOut, which LoginCardAvatarTest
 * also uses. The test signs in and logs out the default account, then signs in the second account
 * OTHER with its password saved. It logs out from a freshly built contact list and builds the
 * login screen from the logout Intent. It checks that there are two cards, that the single-card
 * view and the add button are hidden, and what each card does when clicked.
 */
package pl.pellefen.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.ui2.MainDrawerActivity;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class LoginFragmentTest {
    /**
     * Number of the second dev-server account; it differs from SignIn.UIN so that card() can tell
     * the two cards apart by their shown number.
     */
    static final int OTHER = 1000002;

    /**
     * Two saved profiles (the first without its password, the second with it): the login screen
     * shows both cards; the first opens the form filled with its
     * number, the second makes its account the active one and opens the contact list.
     */
    @Test
    public void savedProfileCardsSwitchTheAccount() throws Exception {
        try (SignIn s = SignIn.start()) {
            // This logout happens before savePassword is set, so the first profile is stored
            // without its password.
            logOut(s, s.signIn());
            s.server.addAccount(OTHER, "other-secret");
            s.savePassword = true;
            // submit returns the progress activity; RESULT_OK means the server accepted OTHER's
            // credentials.
            assertEquals(Activity.RESULT_OK, shadowOf(s.submit(String.valueOf(OTHER), "other-secret")).getResultCode());
            // Clears the sign-in's starts, so that logOut below reads only the login Intent.
            shadowOf(s.app).clearNextStartedActivities();
            // logOut casts its activity to MainDrawerActivity, so the contact list built here
            // serves as that drawer activity.
            Intent loginIntent = logOut(s, Robolectric.buildActivity(ContactListActivity.class).setup().get());
            Activity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
            // Lets the grid's posted loading and layout run before its children are counted.
            ShadowLooper.idleMainLooper();
            RecyclerView grid = login.findViewById(R.id.recycler_view);
            assertEquals(2, grid.getChildCount());
            // no empty one-profile card under the grid, no "new account" button that does nothing
            assertEquals(View.GONE, login.findViewById(R.id.view_switcher).getVisibility());
            assertEquals(View.GONE, login.findViewById(R.id.add_account_btn).getVisibility());

            // The empty loop drains every start-for-result already recorded, so the next read
            // returns the one the card click causes.
            while (shadowOf(login).getNextStartedActivityForResult() != null) { } // earlier starts
            card(grid, String.valueOf(SignIn.UIN)).performClick();
            // The form was started for a result; building AddProfileActivity from that Intent
            // shows what the card filled in.
            Intent add = shadowOf(login).getNextStartedActivityForResult().intent;
            Activity form = Robolectric.buildActivity(AddProfileActivity.class, add).setup().get();
            assertEquals(String.valueOf(SignIn.UIN), ((TextInputLayout) form.findViewById(R.id.loginInputLayout)).getEditText().getText().toString());

            card(grid, String.valueOf(OTHER)).performClick();
            // Switching accounts finishes in the background, so this polls the application's
            // started activities up to 200 times, 25 ms apart.
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
                next = shadowOf(s.app).getNextStartedActivity();
            }
            assertNotNull("the card opened nothing", next);
            assertEquals(ContactListActivity.class.getName(), next.getComponent().getClassName());
            // The profile holder now holds OTHER's context, which shows the account switch took
            // effect.
            ProfileContext active = (ProfileContext) AppDatabase.getInstance(s.app).profileHolder().getValue();
            assertEquals(OTHER, active.getProfile().number);
        }
    }

    /** The drawer's logout row (its last): returns the login screen it opens. */
    static Intent logOut(SignIn s, Activity main) throws InterruptedException {
        // The cast requires main to be a MainDrawerActivity.
        ListView list = ((MainDrawerActivity) main).getDrawerListView();
        // Clearing first makes the Intent read after the click the one the logout started.
        shadowOf(s.app).clearNextStartedActivities();
        // The position count-1 selects the last row and is also passed as its id.
        list.performItemClick(null, list.getCount() - 1, list.getCount() - 1);
        Intent login = shadowOf(s.app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // the account is dropped in the background
        for (int i = 0; i < 200 && AppDatabase.getInstance(s.app).profileHolder().getValue() instanceof ProfileContext; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return login;
    }

    /**
     * Compares the R.id.ggNumber text of each attached grid child with the number exactly. If no
     * card matches it throws an AssertionError naming that number, which fails the test with a
     * readable message.
     */
    private static View card(RecyclerView grid, String number) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView shown = grid.getChildAt(i).findViewById(R.id.ggNumber);
            if (number.equals(shown.getText().toString())) return grid.getChildAt(i);
        }
        throw new AssertionError("no card " + number);
    }
}
