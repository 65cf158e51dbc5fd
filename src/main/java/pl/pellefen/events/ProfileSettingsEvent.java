package pl.pellefen.events;

/** Posted when the settings of a profile are opened. */
public final class ProfileSettingsEvent {
    public final long profileId;

    public ProfileSettingsEvent(long profileId) {
        this.profileId = profileId;
    }
}
