package events;

import app.chat5.ConversationEventType;
import app.chat5.Member;

/** What an internal chat message reports: the event type, the member it concerns and the member who caused it. */
public class ChatEvent {
    public final ConversationEventType eventType;
    public final Member affectedUser;
    public final Member actor;

    public ChatEvent(ConversationEventType eventType, Member affectedUser, Member actor, int defaults) {
        this.eventType = eventType;
        this.affectedUser = affectedUser;
        this.actor = actor;
    }
}
