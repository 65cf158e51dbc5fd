// Stands in for Compose's ComposeNodeLifecycleCallback.
package app.runtime;

public interface NodeLifecycleCallback {
}
