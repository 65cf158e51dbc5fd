// Stands in for Compose's Saver (to and from a saveable value).
package text;

public interface Saver {
    Object save(Object scope, Object value);
}
