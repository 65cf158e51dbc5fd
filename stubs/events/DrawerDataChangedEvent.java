// Stand-in (skeleton): events.DrawerDataChangedEvent
package events;

public class DrawerDataChangedEvent {
}
