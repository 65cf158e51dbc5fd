package G;

// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (shrunk name): a layout.Policy.
public interface t_2 extends T0.O_2 {
}
