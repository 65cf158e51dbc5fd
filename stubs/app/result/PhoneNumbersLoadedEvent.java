// Stand-in (skeleton): app.result.PhoneNumbersLoadedEvent
package app.result;

public class PhoneNumbersLoadedEvent {
}
