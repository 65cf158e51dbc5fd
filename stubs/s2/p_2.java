package s2;

// Stand-in for androidx.lifecycle.Lifecycle.State (shrunk name).
public enum p_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
