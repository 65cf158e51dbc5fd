/*
 * Checks how a contact's presence reaches its row in the contact list. A second test client logs
 * in as the contact against the sign-in server, and the test reads the first row's status icon or
 * description. The first test waits for the icon to match the peer's status. The second drops the
 * app's connection, changes the peer's description while the app is offline, and waits for the
 * text that arrives after the app reconnects.
 */
package pl.pellefen.contactslist;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util5.ImageUtils;
import devserver.DevClient;
import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactListActivityTest {
    /** Ala is online before the list sync brings her in: the app tells the server of her (packet 13) and her row shows her available at once. */
    @Test
    public void onlineContactShowsOnlineAtOnce() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             DevClient ala = new DevClient(signIn.server.addAccount(1000002, "ala"))) {
            // The peer logs in with status code 2 before the app signs in, so her status exists
            // before the list sync brings her in.
            assertTrue(ala.login(1000002, "ala", 2));
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            // The icon resource expected for status code 2, the same code the peer logged in with.
            int available = ImageUtils.getTypeIconRes((byte) 2);
            // A row must exist before icon reads child 0; otherwise getChildAt(0) would return
            // null.
            for (int i = 0; i < 200 && (view.getChildCount() < 1 || icon(view) != available); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(list.getWindow().getDecorView(), "contact_list_status.png");
            assertEquals(available, icon(view));
        }
    }

    /** Ala changes her description while the app's connection is down: its next login lists her (notify list), so her row shows the new one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void listedContactsStatusComesWithTheNextLogin() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start();
             DevClient ala = new DevClient(signIn.server.addAccount(1000002, "ala"))) {
            assertTrue(ala.login(1000002, "ala", 2));
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            ListView view = signIn.signIn().findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && view.getChildCount() < 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // Only the app's session is dropped. The busy-wait sleeps 5 ms at a time until the
            // server reports it offline, so the description change below happens while the app is
            // disconnected.
            signIn.server.disconnect(SignIn.UIN);
            while (signIn.server.isOnline(SignIn.UIN)) {
                Thread.sleep(5);
            }
            ala.setStatus(2, "Na urlopie");
            // The view is fetched again in each round, because the row's child view can be
            // replaced when the list rebinds.
            TextView description = view.getChildAt(0).findViewById(R.id.contact_list_item_description);
            for (int i = 0; i < 200 && !"Na urlopie".equals(description.getText().toString()); i++) {
                Thread.sleep(50);
                // Moving the looper clock 100 ms per round lets delayed main-thread work, such as
                // a reconnect delay, come due.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                description = view.getChildAt(0).findViewById(R.id.contact_list_item_description);
            }
            assertEquals("Na urlopie", description.getText().toString());
        }
    }

    /**
     * Reads the resource id the first row's status drawable was created from, using Robolectric's
     * shadow; this only works while the list has at least one child.
     */
    private static int icon(ListView list) {
        ImageView status = list.getChildAt(0).findViewById(R.id.contact_list_item_status);
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }
}
