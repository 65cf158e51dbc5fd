package app.contacts;

/** A result that hands chat list items to its reader. */
public interface ChatResult {
}
