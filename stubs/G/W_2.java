package G;

// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (shrunk name): a layout.Policy.
public interface W_2 extends T0.O_2 {
}
