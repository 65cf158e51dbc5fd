package L;

// Stand-in for Compose's LazyStaggeredGridState (shrunk name): x its saver (the savers keep nothing); g() the layout info.
public class u_2 {
    public static A3.e_2 x;

    private final LayoutInfo layoutInfo = new LayoutInfo();

    public u_2(int[] firstVisibleItems, int[] firstVisibleItemOffsets) {
    }

    public LayoutInfo g() {
        return layoutInfo;
    }
}
