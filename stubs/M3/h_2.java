package M3;

// Stand-in for Coil's DataSource (shrunk name): where an image came from.
public enum h_2 {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
