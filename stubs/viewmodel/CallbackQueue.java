// Stands in for a library class under a renamed name.
package viewmodel;

public class CallbackQueue {
    public CallbackQueue(Object p0, Object p1, Object p2, Object p3) {
    }

    public Object getValue() {
        return null;
    }
}
