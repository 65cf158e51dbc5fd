// Stand-in (skeleton): events.ConnectionStateChanged
package events;

public class ConnectionStateChanged {
}
