package pl.pellefen.events;

/** Posted by a game or screen with the profile it runs for, by id or by name. */
public final class ProfileEvent {
    public final long profileId;
    public final String name;

    public ProfileEvent(long profileId) {
        this.profileId = profileId;
        this.name = null;
    }

    public ProfileEvent(String name) {
        this.profileId = 0L;
        this.name = name;
    }
}
