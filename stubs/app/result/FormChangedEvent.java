// Stand-in (skeleton): app.result.FormChangedEvent
package app.result;

public class FormChangedEvent {
}
