// Stands in for Compose's LazyLayoutMeasurePolicy.
package lazylayout;

public interface LayoutMeasurePolicy extends measure.MeasurePolicy {
}
