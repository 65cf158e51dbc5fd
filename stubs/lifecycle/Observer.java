// Stands in for androidx.lifecycle.Observer under a renamed name.
package lifecycle;

public interface Observer extends androidx.lifecycle.Observer<Object> {
}
