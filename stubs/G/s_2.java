package G;

// Stand-in for androidx.compose.foundation.layout.ColumnKt (shrunk name): a is columnMeasurePolicy.
public final class s_2 {
    private s_2() {
    }

    public static G.t_2 a(Object arrangement, x0.h_2 alignment, l0.s_2 composer, int flags) {
        return layout.ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, flags);
    }
}
