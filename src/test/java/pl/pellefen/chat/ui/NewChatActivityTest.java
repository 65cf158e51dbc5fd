/*
 * Follows the chat list's new-chat button to the interlocutor picker and presses OK with nobody
 * chosen: the picker must show a toast whose text comes from a resource id, finish, and start no
 * activity.
 */
package pl.pellefen.chat.ui;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class NewChatActivityTest {
    /** The chat list's new-chat button opens the interlocutor picker; OK with nobody picked says so and opens no chat. */
    @Test
    public void pickerOpensFromChatListAndNeedsAPick() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity launcher = s.signIn();
            launcher.findViewById(R.id.fab).performClick();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            // The started intent must name the picker class; the same intent then builds the
            // picker.
            assertEquals(NewChatActivity.class.getName(), next.getComponent().getClassName());
            Activity picker = Robolectric.buildActivity(NewChatActivity.class, next).setup().get();
            picker.findViewById(R.id.new_chat_fragment_okButton).performClick();
            ShadowLooper.idleMainLooper();
            // The expected text is looked up by its numeric resource id, so the check holds
            // whatever the string's wording.
            assertEquals(picker.getString(2131886362), ShadowToast.getTextOfLatestToast());
            assertTrue(picker.isFinishing());
            // Null means no chat was opened after the refusal.
            assertNull(shadowOf(picker).getNextStartedActivity());
        }
    }
}
