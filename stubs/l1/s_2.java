package l1;

// Stand-in for androidx.compose.ui.text.input.MoveCursorCommand (shrunk name).
public final class s_2 implements g_2 {
    @Override
    public String toString() {
        return "MoveCursorCommand()";
    }
}
