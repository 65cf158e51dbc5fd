package L;

// Stand-in for Compose's LazyStaggeredGridState (shrunk name): x its saver (the savers keep nothing); g() the layout info.
public class u_2 {
    public static A3.e_2 x;
    // c.h: the state of its visible item range
    public final Scroll c = new Scroll();

    public static final class Scroll {
        public final K.M_2 h = new K.M_2();
    }

    private final LayoutInfo layoutInfo = new LayoutInfo();

    public u_2(int[] firstVisibleItems, int[] firstVisibleItemOffsets) {
    }

    public LayoutInfo g() {
        return layoutInfo;
    }
}
