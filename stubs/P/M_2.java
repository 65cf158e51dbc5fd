package P;

// Stand-in for Compose's text selection Handle (shrunk name).
public enum M_2 {
    Cursor, SelectionStart, SelectionEnd
}
