package a4;

// Stand-in for coil's Scale (shrunk name).
public enum g_2 {
    FILL
}
