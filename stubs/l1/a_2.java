package l1;

// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (shrunk name): a is the text, b the new cursor position.
public final class a_2 implements g_2 {
    public final Object a;
    public final int b;

    public a_2(Object text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
