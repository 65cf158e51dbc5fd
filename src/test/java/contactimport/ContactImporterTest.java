package contactimport;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.phoneconfirmation.ui.PhoneConfirmationActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactImporterTest {
    /** Signed in with phone confirmation on, an unconfirmed number on the account is offered for confirmation when the contact list starts next. */
    @Test
    public void firstConnectionOffersToConfirmThePhone() throws Exception {
        try (SignIn s = SignIn.start()) {
            // Committed before signIn so the setting is present when the app acts on the login.
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putBoolean("phoneConfirmationEnabled", true).commit();
            s.auth.phonesToConfirm.put(SignIn.UIN, "+48600700800");
            s.signIn();
            // At most 400 rounds of 50 ms, about 20 s; a timeout does not fail here, the
            // assertions below do.
            for (int i = 0; i < 400 && ContactImporter.pendingEvent == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // Discards activities started during sign-in, so the next one read comes from the new
            // contact list.
            shadowOf(s.app).clearNextStartedActivities();
            Robolectric.buildActivity(ContactListActivity.class).setup();
            ShadowLooper.idleMainLooper();
            Intent offer = shadowOf(s.app).getNextStartedActivity();
            assertEquals(PhoneConfirmationActivity.class.getName(), offer.getComponent().getClassName());
            assertEquals("+48600700800", offer.getStringExtra("phoneNumber"));
            Activity screen = Robolectric.buildActivity(PhoneConfirmationActivity.class, offer).setup().get();
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "phone-confirmation-offer.png");
        }
    }
}
