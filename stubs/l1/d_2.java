package l1;

// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand (shrunk name).
public final class d_2 implements g_2 {
    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
