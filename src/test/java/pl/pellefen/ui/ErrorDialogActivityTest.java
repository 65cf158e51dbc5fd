/*
 * Signs in with a second account on the messaging server, marks that account's chat visible, and
 * opens the undelivered-message dialog with the contact's id and display name. The dialog's text
 * must begin with the name, and showing it must clear the chat's visible flag. Clicking Yes must
 * finish the dialog and post a notification under id 10.
 */
package pl.pellefen.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import chat2.ChatController;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signed in, the undelivered-message dialog names the contact, marks its chat inactive; Yes (connected) closes it and refreshes the open chats' entry. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ErrorDialogActivityTest {
    /**
     * Id of the second account, registered on the server and used as the dialog's ContactId.
     */
    static final int FRIEND = 1000002;

    @Test
    public void undeliveredMessageDialog() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.server.addAccount(FRIEND, "pw");
            Activity launcher = s.signIn();
            // The chat is taken from the current profile's storage, created if absent, so the test
            // and the dialog work on the same chat object.
            ChatController chat = ((ProfileContext) AppDatabase.instance.profileHolder.getValue()).getStorage().getOrCreateChatByNumber(FRIEND);
            // Set to true first, so that the later assertFalse shows the dialog cleared it.
            chat.visible = true;

            Intent intent = new Intent(launcher, ErrorDialogActivity.class)
                    .putExtra("ContactId", FRIEND).putExtra("ContactShowName", "Anna");
            Activity dialog = Robolectric.buildActivity(ErrorDialogActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(dialog.getWindow().getDecorView(), "error_dialog.png");
            assertTrue(((TextView) dialog.findViewById(R.id.error_text)).getText().toString().startsWith("Anna "));
            assertFalse(chat.visible);

            dialog.findViewById(R.id.error_send_invitation_yes).performClick();
            assertTrue(dialog.isFinishing());
            // The notification must exist under id 10 once the dialog has finished.
            assertNotNull(shadowOf((NotificationManager) s.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10));
        }
    }
}
