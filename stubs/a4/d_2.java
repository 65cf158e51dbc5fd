package a4;

// Stand-in for coil's Precision (shrunk name).
public enum d_2 {
    EXACT, INEXACT
}
