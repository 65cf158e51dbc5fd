// Stands in for kotlin.NotImplementedError under a renamed name.
package lang;

public class NotImplementedException extends Error {
    public NotImplementedException(String message) {
        super(message);
    }
}
