package l1;

// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand (shrunk name).
public final class e_2 implements g_2 {
    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand()";
    }
}
