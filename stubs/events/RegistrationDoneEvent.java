// Stand-in (skeleton): events.RegistrationDoneEvent
package events;

public class RegistrationDoneEvent {
}
