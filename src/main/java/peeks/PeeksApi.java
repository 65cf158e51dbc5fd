package peeks;

/**
 * The link previews ("peeks") API.
 */
public interface PeeksApi {
}
