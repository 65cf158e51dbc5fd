package pl.pellefen.events;

/** Posted by a screen with the profile it shows as the active one. */
public final class ActiveProfileEvent {
    public final long profileId;

    public ActiveProfileEvent(long profileId) {
        this.profileId = profileId;
    }
}
