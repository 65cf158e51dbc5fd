// Stands in for Compose's ReusableRememberObserver.
package app.runtime;

public interface ReusableObserver extends runtime.RememberObserver {
}
