package l1;

// Stand-in for androidx.compose.ui.text.input.TextFieldValue (shrunk name): a is the text, b the selection,
// c the composition.
public final class t_2 {
    public final g1.g_2 a;
    public final long b;
    public final g1.M_2 c;

    public t_2(Object text, long selection, Object composition) {
        this.a = text instanceof g1.g_2 ? (g1.g_2) text : new g1.g_2(String.valueOf(text));
        this.b = selection;
        this.c = composition instanceof g1.M_2 ? (g1.M_2) composition : null;
    }

    // the constructor with defaults: bit 2 leaves the selection at 0, bit 4 the composition empty
    public t_2(Object text, int defaults, long selection) {
        this(text, (defaults & 2) != 0 ? 0L : selection, null);
    }
}
