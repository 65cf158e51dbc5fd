package s2;

// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (shrunk name): b is onDestroy.
public interface f_2 {
    default void b(y_2 owner) {
    }
}
