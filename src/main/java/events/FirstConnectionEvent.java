package events;

/** Posted on the event bus when an account connects for the first time after logging in. */
public class FirstConnectionEvent {
    public final long accountId;

    public FirstConnectionEvent(long accountId) {
        this.accountId = accountId;
    }
}
