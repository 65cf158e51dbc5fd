package G;

// Stand-in for androidx.compose.foundation.layout.RowKt (shrunk name): a is rowMeasurePolicy.
public final class U_2 {
    private U_2() {
    }

    public static G.W_2 a(Object arrangement, x0.i_2 alignment, l0.s_2 composer, int flags) {
        return layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }
}
