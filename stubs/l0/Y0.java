package l0;

// Stand-in for androidx.compose.runtime.State (shrunk name).
public interface Y0 {
    Object getValue();
}
