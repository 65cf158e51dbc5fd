package contactimport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.session.ContactsDbReset;
import events.ActiveProfileChangedEvent;
import events.ProfileTaggedEvent;
import eventbus.EventBus;
import pl.pellefen.phoneconfirmation.ui.PhoneConfirmationActivity;
import profile.AppDatabase;
import profile.Profile;

/**
 * Offers the confirmation of a phone number the server asked the account to confirm
 * (pendingEvent: the number as tag, and the account). The next screen that starts while it is
 * pending opens the phone confirmation for that number.
 */
public final class ContactImporter {
    public static ProfileTaggedEvent pendingEvent;
    public static final ContactsDbReset provider = new ContactsDbReset(context -> new ContactImporter((Context) context), 1);

    public final Context appContext;

    public ContactImporter(Context context) {
        appContext = context.getApplicationContext();
        EventBus.getDefault().register(this, false);
    }

    /** A pending confirmation belongs to the account that was active when it was asked for. */
    public final void onEvent(ActiveProfileChangedEvent event) {
        pendingEvent = null;
    }

    /** Opens the phone confirmation of the number, when profileId is still the active account. */
    public final void importContacts(Activity activity, String phoneNumber, long profileId) {
        Profile profile = (Profile) AppDatabase.getInstance(appContext).getProfileState().getValue();
        if (profile == null || profile.id != profileId) {
            return;
        }
        pendingEvent = null;
        Intent intent = new Intent(activity, PhoneConfirmationActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        activity.startActivity(intent);
    }
}
