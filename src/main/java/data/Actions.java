package data;

import profile.ProfileBroadcasts;

/** The broadcast after which the app database reads the active profile again. */
public final class Actions {
    public static final String updateAction = ProfileBroadcasts.ACTION_ACTIVE_PROFILE_CHANGED;

    private Actions() {
    }
}
