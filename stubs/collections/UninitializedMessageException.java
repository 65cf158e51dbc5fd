// Stands in for protobuf's UninitializedMessageException.
package collections;

public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
