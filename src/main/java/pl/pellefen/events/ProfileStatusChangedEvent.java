package pl.pellefen.events;

/** Posted when the status of a profile changed. */
public final class ProfileStatusChangedEvent {
    public final long profileId;

    public ProfileStatusChangedEvent(long profileId) {
        this.profileId = profileId;
    }
}
