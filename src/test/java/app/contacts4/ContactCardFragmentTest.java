package app.contacts4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import devserver.contacts.ContactListServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactcard.ContactCardActivity;
import pl.pellefen.contactcard.ContactEditActivity;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The card's "edit" form renames the contact on Save. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactCardFragmentTest {
    @Test
    public void editFormRenamesTheContact() throws Exception {
        try (SignIn signIn = SignIn.start(); ContactListServer contacts = new ContactListServer().start()) {
            contacts.addContact(SignIn.UIN, 1000002, "Ala");
            signIn.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("unicontacterUrl", contacts.url()).commit();
            Activity list = signIn.signIn();
            ListView view = list.findViewById(R.id.contact_list);
            for (int i = 0; i < 200 && view.getAdapter().getCount() < 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            view.performItemClick(null, 0, 0);
            Activity card = Robolectric.buildActivity(ContactCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            shadowOf(card).clickMenuItem(R.id.contact_edit);
            Activity form = Robolectric.buildActivity(ContactEditActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            find(form.getWindow().getDecorView(), "Ala").setText("Ala Nowak");
            StartTest.saveScreenshot(form.getWindow().getDecorView(), "contact_edit.png");
            form.findViewById(R.id.actionbar_done).performClick();
            ShadowLooper.idleMainLooper();
            app.contacts2.ContactsManager manager = ((ProfileContext) AppDatabase.instance.getHolder().value).getContactsManager();
            String name = null;
            for (int i = 0; i < 100 && !"Ala Nowak".equals(name); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                name = manager.getContactByGgNumber(1000002).showName;
            }
            assertEquals("Ala Nowak", name);
        }
    }

    private static EditText find(View view, String text) {
        if (view instanceof EditText && text.equals(((EditText) view).getText().toString())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
