package G;

// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy: a layout.Policy.
public interface ColumnMeasurePolicy extends T0.O_2 {
}
