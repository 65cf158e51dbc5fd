/*
 * Submits the known UIN with a wrong password through SignIn's form and checks the refusal in
 * three places. The progress activity's result carries LOGIN_FAILED under checkResult. The form
 * stays open with AddProfileFragment's error dialog attached. The dev server does not show the
 * account online.
 */
package pl.pellefen.login;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import app.session.LoginResult;
import app.session.LoginStatus;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddProfileFragmentTest {
    /** The server refuses a wrong password: the form stays open and shows the login error dialog. */
    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity progress = s.submit(String.valueOf(SignIn.UIN), "wrong");
            // The result Intent is the one the progress activity set for the form; the status is
            // read from its parcelable LoginResult.
            LoginResult result = shadowOf(progress).getResultIntent().getParcelableExtra("checkResult");
            assertEquals(LoginStatus.LOGIN_FAILED, result.checkStatus);
            assertFalse(s.form.isFinishing());
            // The dialog is found by the tag made of ErrorDialogFragment's simple class name.
            assertNotNull(((FragmentActivity) s.form).getSupportFragmentManager()
                    .findFragmentByTag(AddProfileFragment.ErrorDialogFragment.class.getSimpleName()));
            assertFalse(s.server.isOnline(SignIn.UIN));
        }
    }
}
