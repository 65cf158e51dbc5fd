// Stands in for androidx.lifecycle.LifecycleRegistry under a renamed name.
package lifecycle;

public class EventRegistry extends androidx.lifecycle.LifecycleRegistry {
    /** owner: the androidx.lifecycle.LifecycleOwner whose lifecycle this is. */
    public EventRegistry(Object owner, boolean enforceMainThread) {
        super((androidx.lifecycle.LifecycleOwner) owner);
    }
}
