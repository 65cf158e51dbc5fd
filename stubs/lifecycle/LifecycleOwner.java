// Stands in for androidx.lifecycle.LifecycleOwner under a renamed name.
package lifecycle;

public interface LifecycleOwner {
}
