// Stands in for androidx.lifecycle.Observer under a renamed name.
package lifecycle;

public interface ValueObserver {
    void onChanged(Object value);
}
