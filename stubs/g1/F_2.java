package g1;

// Stand-in for Compose's SpanStyle (shrunk name): f the font family, c the weight, d the style and e the
// synthesis of the span's font.
public final class F_2 {
    public Object f;
    public k1.r_2 c;
    public k1.o_2 d;
    public k1.o_2 e;
}
