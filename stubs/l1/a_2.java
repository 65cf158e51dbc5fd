package l1;

// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (shrunk name): a is the text, b the new cursor position.
public final class a_2 implements g_2 {
    public final g1.g_2 a;
    public final int b;

    public a_2(g1.g_2 text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }

    public a_2(String text, int newCursorPosition) {
        this(new g1.g_2(text), newCursorPosition);
    }
}
