package l1;

// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand (shrunk name).
public final class h_2 implements g_2 {
    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
