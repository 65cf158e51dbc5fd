package l1;

// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand (shrunk name).
public final class q_2 implements g_2 {
    @Override
    public String toString() {
        return "SetSelectionCommand()";
    }
}
