// Stand-in (skeleton): app.events.Bus
package app.events;

public class Bus {
}
