package app.events;

/** Event: a profile's connection is closed for good; profileId is positive for a real profile. */
public class CloseReconnect {
    public final long profileId;

    public CloseReconnect(long profileId) {
        this.profileId = profileId;
    }
}
