package interlocutorevents;

/**
 * One row of the interlocutor events list: a chat with news. target is the number of a
 * CHAT_NUMBER row, chatId the chat of a CHAT_SESSION row, notificationId the notification of a
 * HUGGA_NOTIFICATION row. interlocutorId holds the time of the last activity (0: none).
 */
public final class InterlocutorEventItem {
    public final long id;
    public final InterlocutorEventKind kind;
    public String title;
    public String subtitle;
    public int unreadCount;
    public long interlocutorId;
    public boolean statusVisible;
    /** Status flags of the interlocutor, for its small status icon. */
    public byte type;
    public int target;
    public long chatId;
    public String notificationId;

    public InterlocutorEventItem(long id, InterlocutorEventKind kind) {
        this.id = id;
        this.kind = kind;
    }
}
