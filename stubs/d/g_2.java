package d;

// Stand-in for a shrunk lambda class without captured values: kind 21 a top bar's canScroll (always
// true), kind 27 the premium screen's empty promo message state.
public class g_2 implements j8.a_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 21:
                return Boolean.TRUE;
            case 27:
                return l0.b_2.u("");
            default:
                return null;
        }
    }
}
