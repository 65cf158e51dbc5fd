package pl.pellefen.contactslist;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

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
            assertTrue(ala.login(1000002, "ala", 2));
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            int available = ImageUtils.getTypeIconRes((byte) 2);
            for (int i = 0; i < 200 && (view.getChildCount() < 1 || icon(view) != available); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(list.getWindow().getDecorView(), "contact_list_status.png");
            assertEquals(available, icon(view));
        }
    }

    private static int icon(ListView list) {
        ImageView status = list.getChildAt(0).findViewById(R.id.contact_list_item_status);
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }
}
