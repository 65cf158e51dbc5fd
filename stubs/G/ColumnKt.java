/*
 * Delegates to layout.ColumnLayout.columnMeasurePolicy.
 */
package G;

// Stand-in for androidx.compose.foundation.layout.ColumnKt.
public final class ColumnKt {
    private ColumnKt() {
    }

    public static G.ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, x0.h_2 alignment, l0.s_2 composer, int flags) {
        return layout.ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, flags);
    }
}
