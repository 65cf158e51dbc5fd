package app.ui2;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import app.drawer.ProfileHeaderItem;
import app.notifications.Notification2;
import chat2.ChatController;
import devserver.DevClient;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** After sign-in the launcher is the main window: its drawer opens on the signed-in account's header. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainDrawerActivityTest {
    /**
     * The app signs in with "restore the last status" (35): the header shows the status the account had last (busy, set from
     * elsewhere); a later change made elsewhere shows in the open header. Back closes either drawer and the screen stays;
     * opening the events drawer clears the chats' alerts and dismisses the notification centre's notifications.
     */
    @Test
    public void signedInLauncherShowsTheDrawer() throws Exception {
        try (SignIn s = SignIn.start()) {
            try (DevClient elsewhere = new DevClient(s.server)) {
                assertTrue(elsewhere.login(SignIn.UIN, SignIn.PASSWORD, 3));
            }
            for (int i = 0; i < 200 && s.server.isOnline(SignIn.UIN); i++) {
                Thread.sleep(50);
            }
            s.signIn();
            // the server's answer to 35 reaches the session; the launcher opened afterwards shows it
            for (int i = 0; i < 200 && s.service.get().getProfile().status != 3; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            MainDrawerActivity main = Robolectric.buildActivity(ContactListActivity.class).setup().get();
            ListView drawer = main.getDrawerListView();
            main.getDrawerLayout().openDrawer(drawer);
            ShadowLooper.idleMainLooper();
            assertTrue(main.getDrawerLayout().isDrawerOpen(drawer));
            assertTrue(drawer.getItemAtPosition(0) instanceof ProfileHeaderItem);
            TextView name = drawer.getChildAt(0).findViewById(R.id.drawer_my_profile_name);
            assertEquals(String.valueOf(SignIn.UIN), name.getText().toString());
            StartTest.saveScreenshot(main.getWindow().getDecorView(), "drawer.png");
            TextView status = drawer.getChildAt(0).findViewById(R.id.drawer_my_profile_status);
            assertEquals("Zaraz wracam", status.getText().toString());
            // a status set on another device of the account (the server's 54 of its own number) reaches the open header
            s.server.changeStatus(SignIn.UIN, 33);
            for (int i = 0; i < 200 && !"Nie przeszkadzać".contentEquals(status.getText()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                status = drawer.getChildAt(0).findViewById(R.id.drawer_my_profile_status);
            }
            assertEquals("Nie przeszkadzać", status.getText().toString());
            // Back closes the open drawer and the screen stays
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(!main.getDrawerLayout().isDrawerOpen(drawer) && !main.isFinishing());
            // opening the events drawer clears the chats' alerts and dismisses the notification centre's notifications
            ProfileContext profile = (ProfileContext) AppDatabase.instance.profileHolder.getValue();
            ChatController chat = profile.getStorage().getOrCreateChatByNumber(1000004);
            chat.setAlertPending(true);
            Notification2 note = new Notification2("n1", System.currentTimeMillis(), 0, "NS_RECEIVED", null, "open", null, null, 0,
                    profile.getStats(), new HashMap<>());
            profile.getStats().getNotifications().add(note);
            main.getDrawerLayout().openDrawer(main.getDrawerContainer());
            assertTrue(!chat.alertPending && note.isDismissed);
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(!main.getDrawerLayout().isDrawerOpen(main.getDrawerContainer()) && !main.isFinishing());
        }
    }
}
