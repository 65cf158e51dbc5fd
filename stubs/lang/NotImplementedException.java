// Stands in for a library class under a renamed name.
package lang;

public class NotImplementedException {
    public NotImplementedException(Object p0) {
    }
}
