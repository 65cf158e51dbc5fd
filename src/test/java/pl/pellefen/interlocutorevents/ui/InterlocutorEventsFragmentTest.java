package pl.pellefen.interlocutorevents.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import devserver.DevClient;
import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A message from a listed contact puts its chat on the launcher's events list; a tap opens the chat,
 * the row's context menu offers its removal.
 */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterlocutorEventsFragmentTest {
    @Test
    public void messageShowsAsEventThatOpensTheChat() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             DevClient ala = new DevClient(signIn.server.addAccount(1000002, "ala"))) {
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity launcher = signIn.signIn();
            assertTrue(ala.login(1000002, "ala", 2));
            ala.sendMessage(SignIn.UIN, "Cześć");
            ListView events = launcher.findViewById(R.id.list);
            for (int i = 0; i < 200 && events.getAdapter().getCount() < 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(launcher.getWindow().getDecorView(), "interlocutor_events.png");
            assertEquals(1, events.getAdapter().getCount());
            events.performItemClick(null, 0, 0);
            Intent chat = shadowOf(signIn.app).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            // the chats drawer's row: its context menu's Usuń reaches the fragment, which asks to confirm
            shadowOf(launcher).clickMenuItem(R.id.chats_badge);
            ShadowLooper.idleMainLooper();
            events.getChildAt(0).performLongClick();
            ShadowLooper.idleMainLooper();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            ShadowLooper.idleMainLooper();
            assertEquals("Przenieść rozmowę z Ala do archiwum?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
    }
}
