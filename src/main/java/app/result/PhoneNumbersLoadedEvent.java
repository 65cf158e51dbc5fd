package app.result;

/** Event: the phone numbers of a load task are in. */
public class PhoneNumbersLoadedEvent {
}
