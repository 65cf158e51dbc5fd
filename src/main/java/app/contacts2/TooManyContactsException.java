package app.contacts2;

/**
 * Thrown when a new contact would take the contact list past its size limit.
 */
public final class TooManyContactsException extends RuntimeException {
}
