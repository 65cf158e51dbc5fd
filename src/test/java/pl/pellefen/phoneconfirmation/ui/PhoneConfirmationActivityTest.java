/*
 * Drives the phone confirmation screen inside a signed-in session. The screen is opened with the
 * number as its "phoneNumber" extra, and the code the auth side reports for that number is typed
 * in and submitted. The test then waits until that number is confirmed for the signed-in account
 * and saves a screenshot of the screen.
 */
package pl.pellefen.phoneconfirmation.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneConfirmationActivityTest {
    static final String PHONE = "+48600700800";

    /** Signed in, the confirmation of a number (as the contact list's offer opens it) texts a code; the code confirms it. */
    @Test
    public void textedCodeConfirmsTheNumber() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity launcher = s.signIn();
            Intent intent = new Intent(launcher, PhoneConfirmationActivity.class).putExtra("phoneNumber", PHONE);
            Activity screen = Robolectric.buildActivity(PhoneConfirmationActivity.class, intent).setup().get();
            s.runServices();
            // Waits up to 200 turns of 25 ms, about 5 seconds, for a code to be issued for PHONE,
            // running the main looper each turn so posted work can proceed.
            for (int i = 0; i < 200 && s.auth.lastCode(PHONE) == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            ((TextView) screen.findViewById(R.id.ConfirmSMSCode)).setText(s.auth.lastCode(PHONE));
            screen.findViewById(R.id.phoneConfirmOKButton).performClick();
            // Same bounded wait, this time until the auth side marks the number confirmed for
            // SignIn.UIN.
            for (int i = 0; i < 200 && !s.auth.isPhoneConfirmed(SignIn.UIN, PHONE); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(s.auth.isPhoneConfirmed(SignIn.UIN, PHONE));
            // The screenshot is saved only once the confirmation assert has passed.
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "phone-confirmation.png");
        }
    }
}
