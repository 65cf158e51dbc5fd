// Stand-in (skeleton): events.LoginFailedEvent
package events;

public class LoginFailedEvent {
}
