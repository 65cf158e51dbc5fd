package l0;

// Stand-in for androidx.compose.runtime.Recomposer.State (shrunk name).
public enum t0_2 {
    ShutDown, ShuttingDown
}
