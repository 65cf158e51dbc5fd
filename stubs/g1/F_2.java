package g1;

// Stand-in for Compose's SpanStyle (shrunk name): f the font family, c the weight, d the style and e the
// synthesis of the span's font.
public final class F_2 {
    public Object f;
    public k1.r_2 c;
    public k1.o_2 d;
    public k1.o_2 e;

    // merge(other): other's set values over this one's
    public F_2 c(F_2 other) {
        if (other == null) return this;
        F_2 merged = new F_2();
        merged.f = other.f != null ? other.f : f;
        merged.c = other.c != null ? other.c : c;
        merged.d = other.d != null ? other.d : d;
        merged.e = other.e != null ? other.e : e;
        return merged;
    }
}
