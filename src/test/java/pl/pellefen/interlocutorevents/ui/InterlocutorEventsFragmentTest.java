/*
 * Exercises the launcher's events list against dev servers for contacts and the message archive.
 * Three contacts are listed for the signed-in user, and both server URLs are stored before
 * sign-in. A message from the first contact must add one row, and clicking it starts the chat
 * activity. The row's long-press menu then removes it after a confirmation, which must clear the
 * chat's notification and drop the contact from the archive listing. Finally the other two
 * contacts send two messages each, and the test checks the drawer height, row heights against
 * freshly measured rows, the unread badges and the button's image.
 */
package pl.pellefen.interlocutorevents.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import devserver.DevClient;
import devserver.history.ArchiveServer;
import devserver.contacts.ContactListServer;
import interlocutorevents.InterlocutorEventItem;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A message from a listed contact puts its chat on the launcher's events list; a tap opens the chat,
 * the row's context menu offers its removal, which, confirmed, takes its notification away and the chat off the archive.
 */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterlocutorEventsFragmentTest {
    @Test
    public void messageShowsAsEventThatOpensTheChat() throws Exception {
        // All servers and clients are resources of one try, so they close in reverse order when
        // the test ends.
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             ArchiveServer archive = new ArchiveServer(signIn.server).start();
             DevClient ala = new DevClient(signIn.server.addAccount(1000002, "ala"));
             DevClient zenon = new DevClient(signIn.server.addAccount(1000045, "zenon"));
             DevClient wanda = new DevClient(signIn.server.addAccount(1000046, "wanda"))) {
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            contacts.addContact(SignIn.UIN, 1000045, "Zenon");
            contacts.addContact(SignIn.UIN, 1000046, "Wanda");
            // Stored before signIn so the session talks to the local contact and archive servers.
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url())
                    .putString("aolUrl", archive.url()).commit();
            Activity launcher = signIn.signIn();
            assertTrue(ala.login(1000002, "ala", 2));
            ala.sendMessage(SignIn.UIN, "Cześć");
            ListView events = launcher.findViewById(R.id.list);
            // Up to 200 polls of 50 ms while the message travels and the adapter updates on the
            // main looper.
            for (int i = 0; i < 200 && events.getAdapter().getCount() < 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(launcher.getWindow().getDecorView(), "interlocutor_events.png");
            assertEquals(1, events.getAdapter().getCount());
            // A null view is enough for the list to call its item click listener for position 0.
            events.performItemClick(null, 0, 0);
            Intent chat = shadowOf(signIn.app).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            // the chats drawer's row: its context menu's Usuń reaches the fragment, which asks to confirm
            shadowOf(launcher).clickMenuItem(R.id.chats_badge);
            ShadowLooper.idleMainLooper();
            events.getChildAt(0).performLongClick();
            ShadowLooper.idleMainLooper();
            // Item 1 of the context menu dialog is the removal; clicking it opens the
            // confirmation, which becomes the latest dialog.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            ShadowLooper.idleMainLooper();
            assertEquals("Przenieść rozmowę z Ala do archiwum?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // confirmed: the chat's notification goes and the archive no longer lists Ala
            NotificationManager notifications = (NotificationManager) signIn.app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification's tag is the string form of the hash of the gg_ prefix plus the
            // contact number, and its id is 4; it must exist before confirming, so that its later
            // absence shows the removal took it away.
            String tag = String.valueOf("gg_1000002".hashCode());
            assertNotNull(shadowOf(notifications).getNotification(tag, 4));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            String listed = "";
            // Each round fetches the archive listing over HTTP; the loop stops once a non-empty
            // listing no longer contains the contact's number, or after 100 rounds.
            for (int i = 0; i < 100 && (listed.isEmpty() || listed.contains("1000002")); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                listed = new String(new URL(archive.url() + "interlocutors/user," + SignIn.UIN).openStream().readAllBytes(), StandardCharsets.UTF_8);
            }
            assertNull(shadowOf(notifications).getNotification(tag, 4));
            assertTrue(listed, listed.contains("interlocutors") && !listed.contains("1000002"));
            // two contacts, two messages each: the open drawer fills the height, a new row measures its own height, each shows its count and the button its image
            assertTrue(zenon.login(1000045, "zenon", 2) && wanda.login(1000046, "wanda", 2));
            // The senders alternate, so each one ends with two unread messages.
            for (DevClient contact : new DevClient[] {zenon, wanda, zenon, wanda}) contact.sendMessage(SignIn.UIN, "Jesteś?");
            // Waits until the adapter has two rows and the second row's item counts at least two
            // unread.
            for (int i = 0; i < 200 && (events.getAdapter().getCount() < 2 || ((InterlocutorEventItem) events.getAdapter().getItem(1)).unreadCount < 2); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(launcher.getWindow().getDecorView(), "interlocutor_events_drawer.png");
            View drawer = launcher.findViewById(R.id.drawer_container);
            assertEquals(launcher.findViewById(R.id.drawer_layout).getHeight(), drawer.getHeight());
            for (int i = 0; i < 2; i++) {
                View row = events.getChildAt(i);
                View fresh = events.getAdapter().getView(i, null, events);
                // The width is fixed to the row's and the height spec is 0, which is UNSPECIFIED,
                // so the fresh row picks its own height and must match the laid-out one.
                fresh.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY), 0);
                assertEquals(row.getHeight(), fresh.getMeasuredHeight());
                assertEquals("2", ((TextView) row.findViewById(R.id.badge)).getText().toString());
            }
            assertNotNull(((ImageView) drawer.findViewById(R.id.fab)).getDrawable());
        }
    }
}
