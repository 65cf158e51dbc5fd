package contactimport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.session.ContactsDbReset;
import app.configurator.RemoteConfigurator;
import app.support.MultiHolder;
import chat.ChatContext;
import events.ActiveProfileChangedEvent;
import events.FirstConnectionEvent;
import events.ProfileTaggedEvent;
import de.greenrobot.event.EventBus;
import phone.PhoneRequests;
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
        EventBus.getDefault().register(this);
    }

    /** A pending confirmation belongs to the account that was active when it was asked for. */
    public final void onEvent(ActiveProfileChangedEvent event) {
        pendingEvent = null;
    }

    /**
     * After the active account's first connection since signing in, when phone confirmation is on and its
     * interval has passed since the last one, asks whether the phone number is confirmed (MultiHolder takes the answer).
     */
    public final void onEvent(FirstConnectionEvent event) {
        Profile profile = (Profile) AppDatabase.getInstance(appContext).getProfileState().getValue();
        RemoteConfigurator config = (RemoteConfigurator) RemoteConfigurator.holder.getOrCreate(appContext);
        ChatContext chatContext = new ChatContext(appContext);
        if (profile != null && profile.id == event.accountId && config.getBoolean("phoneConfirmationEnabled")
                && System.currentTimeMillis() - chatContext.prefs.lastShown > config.getLong("phoneConfirmationInterval") * 1000L) {
            PhoneRequests.api(appContext, profile.id).getPhoneNumberConfirmationInfo(profile.number).enqueue(new MultiHolder(chatContext, profile));
        }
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
