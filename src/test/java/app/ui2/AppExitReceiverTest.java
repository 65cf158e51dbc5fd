/*
 * Signs in and clicks the launcher's exit menu item by its numeric resource id. It checks the
 * screen stays until the confirmation dialog's positive button is pressed, and that the launcher
 * is finishing afterwards. Idling the main looper after each step lets the dialog show and the
 * broadcast arrive.
 */
package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's exit menu item asks first; confirming sends the exit broadcast, which closes the screen. */
@RunWith(StartTest.Runner.class)
public class AppExitReceiverTest {
    @Test
    public void exitMenuClosesTheLauncher() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity main = s.signIn();
            shadowOf(main).clickMenuItem(2131296957);
            ShadowLooper.idleMainLooper();
            // The menu item alone must not close the screen.
            assertFalse(main.isFinishing());
            // The newest dialog shown is taken as the confirmation and cast to AlertDialog.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue("the exit broadcast did not close the launcher", main.isFinishing());
        }
    }
}
