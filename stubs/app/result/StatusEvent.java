// Stand-in (skeleton): app.result.StatusEvent
package app.result;

public class StatusEvent {
}
