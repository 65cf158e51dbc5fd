package pl.pellefen.events;

/** Posted by a screen with the profile it currently works for. */
public final class CurrentProfileEvent {
    public final long profileId;

    public CurrentProfileEvent(long profileId) {
        this.profileId = profileId;
    }
}
