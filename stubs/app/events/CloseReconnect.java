// Stand-in (skeleton): app.events.CloseReconnect
package app.events;

public class CloseReconnect {
}
