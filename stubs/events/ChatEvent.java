// Stand-in (skeleton): events.ChatEvent
package events;

public class ChatEvent {
}
