// Stands in for a library class under a renamed name.
package continuations;

public class AddTextMessageContinuation {
    public AddTextMessageContinuation(Object p0, Object p1) {
    }
}
