package l0;

// Stand-in for androidx.compose.runtime.Applier (shrunk name): there are no nodes here.
public interface c_2 {
    // up(): back to the parent node
    default void k() {
    }
}
