package T0;

// Stand-in for androidx.compose.ui.layout.MeasurePolicy (shrunk name): the engine's policy type (layout.Policy).
public interface O_2 extends layout.MeasurePolicy {
}
