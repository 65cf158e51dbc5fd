package app.list;

/**
 * One row of a profile's chat list (older form of interlocutorevents.InterlocutorEventItem): a
 * chat with ggNumber, a conference with conferenceId, or a notification under notificationKey.
 * matchId pairs a chat row with the notification about the same person.
 */
public final class InterlocutorEventItem {
    public final ItemKind kind;
    public final int ggNumber;
    public int matchId;
    public final long conferenceId;
    public final String notificationKey;
    public String title;
    public String preview;
    public boolean lastMessageIncoming;
    public int unreadCount;
    public long lastActivity;
    public boolean muted;
    public byte status;

    public InterlocutorEventItem(ItemKind kind, int ggNumber, int matchId, long conferenceId, String notificationKey) {
        this.kind = kind;
        this.ggNumber = ggNumber;
        this.matchId = matchId;
        this.conferenceId = conferenceId;
        this.notificationKey = notificationKey;
    }
}
