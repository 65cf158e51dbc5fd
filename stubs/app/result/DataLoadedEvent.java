// Stand-in (skeleton): app.result.DataLoadedEvent
package app.result;

public class DataLoadedEvent {
}
