package pl.pellefen.events;

/** Posted when the active profile changes; carries the new profile's id. */
public final class ActiveProfileChanged {
    public final long profileId;

    public ActiveProfileChanged(long profileId) {
        this.profileId = profileId;
    }
}
