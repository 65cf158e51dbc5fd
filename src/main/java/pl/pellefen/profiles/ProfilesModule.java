package pl.pellefen.profiles;

import android.content.Context;

import pl.pellefen.profiles.provider.ProfileProvider;

/** The profile services the application hands out: the account queries, the active account and its listeners. */
public final class ProfilesModule {
    private final ProfileManager profileManager;

    public ProfilesModule(Context context) {
        this.profileManager = ProfileManager.getInstance(context);
    }

    public ProfileProvider getProfileProvider() {
        return profileManager.getQueries();
    }

    public ProfileSource getProfileSource() {
        return profileManager;
    }

    public ProfileManager getProfileManager() {
        return profileManager;
    }
}
