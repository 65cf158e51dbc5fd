package P;

// Stand-in for Compose's selection handle state (shrunk name).
public enum N_2 {
    None,
    Selection,
    Cursor
}
