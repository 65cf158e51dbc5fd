package l1;

// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand (shrunk name).
public final class f_2 implements g_2 {
    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand()";
    }
}
