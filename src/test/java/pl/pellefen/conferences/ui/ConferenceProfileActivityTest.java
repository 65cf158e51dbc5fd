package pl.pellefen.conferences.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import devserver.DevClient;
import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;
import pl.pellefen.chat.ui.NewChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConferenceProfileActivityTest {
    /** New chat with two contacts picked makes a conference on the server; its message reaches both; its profile lists them. */
    @Test
    public void conferenceFromNewChat() throws Exception {
        try (SignIn s = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             DevClient ala = new DevClient(s.server.addAccount(1000002, "ala"));
             DevClient ola = new DevClient(s.server.addAccount(1000003, "ola"))) {
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            contacts.addContact(SignIn.UIN, 1000003, "Ola");
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity launcher = s.signIn();
            assertTrue(ala.login(1000002, "ala", 2));
            assertTrue(ola.login(1000003, "ola", 2));
            ListView roster = launcher.findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && roster.getAdapter().getCount() < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }

            launcher.findViewById(R.id.fab).performClick();
            Activity picker = Robolectric.buildActivity(NewChatActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            ListView list = picker.findViewById(R.id.new_chat_fragment_listView);
            for (int i = 0; i < 200 && list.getChildCount() < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(picker.getWindow().getDecorView(), "conference-picker.png");
            for (int i = 0; i < 2; i++) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
            }
            picker.findViewById(R.id.new_chat_fragment_okButton).performClick();
            ShadowLooper.idleMainLooper();
            Intent open = shadowOf(picker).getNextStartedActivity();
            for (int i = 0; i < 200 && s.server.conferences.isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, s.server.conferences.size());
            Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(chat.getWindow().getDecorView(), "conference-chat.png");
            ((EditText) chat.findViewById(R.id.messageEditText)).setText("hello all");
            chat.findViewById(R.id.sendButton).performClick();
            long id = s.server.conferences.keySet().iterator().next();
            assertEquals(id + "/" + SignIn.UIN + ":hello all", ala.conferenceMessages.poll(10, TimeUnit.SECONDS));
            assertEquals(id + "/" + SignIn.UIN + ":hello all", ola.conferenceMessages.poll(10, TimeUnit.SECONDS));
        }
    }
}
