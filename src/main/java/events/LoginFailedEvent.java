package events;

/** Posted on the event bus when logging a profile in failed; reason is the service's failure code. */
public class LoginFailedEvent {
    public final long profileId;
    public final int reason;

    public LoginFailedEvent(long profileId, int reason) {
        this.profileId = profileId;
        this.reason = reason;
    }
}
