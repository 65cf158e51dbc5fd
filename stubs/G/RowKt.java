/*
 * Delegates to layout.RowKt.rowMeasurePolicy.
 */
package G;

// Stand-in for androidx.compose.foundation.layout.RowKt.
public final class RowKt {
    private RowKt() {
    }

    public static G.RowMeasurePolicy rowMeasurePolicy(Object arrangement, x0.i_2 alignment, l0.s_2 composer, int flags) {
        return layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }
}
