package pl.pellefen.events;

/** Posted when a profile is shown on screen. */
public final class ProfileShownEvent {
    public final long profileId;

    public ProfileShownEvent(long profileId) {
        this.profileId = profileId;
    }
}
