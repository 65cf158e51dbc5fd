package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class RowKt {

    public static G.RowMeasurePolicy rowMeasurePolicy(G.h_2 p0, x0.i_2 p1, l0.ComposerImpl p2, int p3) {
        return null;
    }
}
