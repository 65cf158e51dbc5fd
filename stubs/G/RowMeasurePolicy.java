package G;

// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy: a layout.Policy.
public interface RowMeasurePolicy extends T0.O_2 {
}
