package pl.pellefen.ggservice;

import android.content.Context;
import android.content.Intent;

import app.session.ServiceLauncher;
import pl.pellefen.profiles.Profile;
import profile.AppDatabase;

/** The older screens' commands to the messaging service. */
public final class GgServiceCommands {
    private GgServiceCommands() {
    }

    /** An intent that starts the messaging service. */
    public static Intent createIntent(Context context, Profile profile) {
        return new Intent(context, GGService.class);
    }

    /**
     * Gives the signed-in account this status (a null description keeps its own) and starts the
     * service with it; an offline status stops the service. Does nothing for another account.
     */
    public static void send(Context context, Profile account, byte status, String description, boolean useLastDescription) {
        profile.Profile active = (profile.Profile) AppDatabase.getInstance(context).getProfileState().getValue();
        if (account == null || active == null || active.id != account.getId()) {
            return;
        }
        if (!app.util4.AppHelpers.isSpecialType(status)) {
            // the service connects with online statuses only: going offline ends the session
            context.stopService(new Intent(context, GGService.class));
            return;
        }
        ServiceLauncher.updateDescriptionAndStartService(context, active, status, description == null ? active.description : description,
                Boolean.valueOf(useLastDescription));
    }
}
